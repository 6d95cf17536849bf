// Stand-in for Play services Feature.
package features;

public class ApiFeature {
    public String name;
    long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }

    public long version() {
        return version;
    }
}
