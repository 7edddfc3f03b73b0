// Stand-in for info.mqtt.android.service.Ack (Paho MQTT Android service), written from the app's callers (not the real library).
package info.mqtt.android.service;

/** Whether arrived messages are acknowledged automatically or by the app. */
public enum Ack {
    AUTO_ACK,
    MANUAL_ACK
}
