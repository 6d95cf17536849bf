/*
 * Plain settings for a foreground notification; color is boxed, so it may be left unset.
 */
package locationoptions;

// geolocator's ForegroundNotificationOptions.
public class NotificationOptions {
    public support.IconResource icon;
    public String title;
    public String text;
    public boolean ongoing;
    public Integer color;
}
