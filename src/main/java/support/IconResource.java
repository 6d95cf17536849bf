/*
 * Names an icon resource by its name and resource type; both fields can be changed.
 */
package support;

// geolocator AndroidIconResource.
public class IconResource {
    public String name;
    public String defType;

    public IconResource(String name, String defType) {
        this.name = name;
        this.defType = defType;
    }
}
