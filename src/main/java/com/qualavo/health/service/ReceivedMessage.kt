package com.qualavo.health.service

import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * A message MyMqttService received: the topic it came on and the message itself.
 */
data class ReceivedMessage(val topic: String, val message: MqttMessage)
