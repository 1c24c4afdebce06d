package app.parcel;

import app.value.ValueBox;

/**
 * Exposes one ValueBox through getValue2.
 */
public interface ValueProvider {

    /**
     * 获取 ValueBox 实例
     * @return ValueBox
     */
    ValueBox getValue2();
}
