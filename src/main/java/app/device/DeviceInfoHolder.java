/*
 * Holds a single shared instance and one SdkDeviceInfo, both created when the class is first
 * initialized.
 */
package app.device;

public final class DeviceInfoHolder
{
    public static final DeviceInfoHolder instance = new DeviceInfoHolder();
    public static final SdkDeviceInfo sdkDeviceInfo = new SdkDeviceInfo();
}
