/*
 * Lists seven kinds of island content, from battery and audio to calls.
 */
package com.welnoren.dynamic.smart.model;

public enum IslandTypeDto {
    TYPE_BATTERY,
    TYPE_AUDIO,
    TYPE_NOTIFY_NORMAL,
    TYPE_NOTIFY_CUSTOM,
    TYPE_BLUETOOTH_CONNECTED,
    TYPE_CALL,
    TYPE_MESSAGE,
}
