package app;

public final class NotificationChannelSupport {

    private NotificationChannelSupport() {
    }

    /**
     * Nothing needs preparing before a channel is created.
     */
    public static void prepare() {
    }
}
