/*
 * Callback through which a range check reports a refused value: the key names the setting, and min
 * and max give the allowed range for the message.
 */
package com.obleza.common.preference;

/**
 * Told when a preference refuses a value outside min..max.
 */
public interface InvalidValueHandler {

    void onInvalidValue(Integer key, Integer min, Integer max);
}
