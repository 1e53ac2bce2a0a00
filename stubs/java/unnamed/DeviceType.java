// Stand-in for an enum of the logging messages: the kind of device.
package unnamed;

public enum DeviceType {
    ANDROID_PHONE(1),
    ANDROID_TABLET(2);

    public final int number;

    DeviceType(int number) {
        this.number = number;
    }
}
