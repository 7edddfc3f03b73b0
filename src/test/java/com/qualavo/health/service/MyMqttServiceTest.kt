/*
 * Starts MyMqttService under Robolectric against a broker on localhost and checks it through a
 * second plain client, peer. The tests cover four behaviours: messages published on a subscribed
 * topic reach the listener, reSubscribe replaces the topics, rePublishED713 sends the current-data
 * request, and a dropped session makes the broker publish the service's will. Each test builds its
 * topics from its own random device name, so tests do not receive each other's messages.
 */
package com.qualavo.health.service

import android.content.Intent
import android.os.Looper
import com.qualavo.health.app.App
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.MqttMessage
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

/** MyMqttService against the local mosquitto (qualavo.mqtt.url): what the broker delivers reaches the listener. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class MyMqttServiceTest {

    /**
     * "T" plus the first eight characters of a random UUID, used in the topics and in the peer's
     * client id.
     */
    private val device = "T" + UUID.randomUUID().toString().take(8)
    private lateinit var controller: ServiceController<MyMqttService>
    private lateinit var peer: MqttClient

    @Before
    fun setUp() {
        System.setProperty("qualavo.mqtt.url", "tcp://127.0.0.1:1883")
        App.CONTEXT = RuntimeEnvironment.getApplication()
        peer = MqttClient("tcp://127.0.0.1:1883", "peer-$device", MemoryPersistence())
        peer.connect()
    }

    @After
    fun tearDown() {
        controller.destroy()
        peer.disconnect()
        System.clearProperty("qualavo.mqtt.url")
    }

    /**
     * Creates the service with the topic list in its intent and gets the service from the binder
     * by calling onBind directly. It returns only after the broker connection is up.
     */
    private fun bind(topics: ArrayList<String>): MyMqttService {
        val intent = Intent(App.CONTEXT, MyMqttService::class.java).putStringArrayListExtra("topics", topics)
        controller = Robolectric.buildService(MyMqttService::class.java, intent).create()
        val service = (controller.get().onBind(intent) as MyMqttService.Binder).service
        waitFor { MyMqttService.isConnect() }
        return service
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each round so work the service posts
     * there runs. A last idle after success flushes what the final round posted.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun onlineReportOnASubscribedTopicReachesTheListener() {
        val topic = "jhldevice/deviceOnlineOfflineReport/$device"
        val service = bind(arrayListOf(topic))
        val received = CopyOnWriteArrayList<ReceivedMessage>()
        service.addReceivedMessageListener { received.add(it) }
        // the subscription is made in the connect callback: publish until the broker has taken it
        val payload = """{"datas":[{"status":1}]}"""
        // Each round publishes once and gives the delivery 200 ms before checking.
        waitFor { peer.publish(topic, MqttMessage(payload.toByteArray())); Thread.sleep(200); received.isNotEmpty() }

        assertEquals(topic, received[0].topic)
        assertEquals(payload, String(received[0].message.payload))
    }

    @Test
    fun reSubscribeDropsTheOldTopics() {
        val old = "jhldevice/dataReport/$device-old"
        val new = "jhldevice/dataReport/$device-new"
        val service = bind(arrayListOf(old))
        val received = CopyOnWriteArrayList<ReceivedMessage>()
        service.addReceivedMessageListener { received.add(it) }
        // The pauses let the first subscription, and then its replacement, reach the broker before
        // anything is published.
        Thread.sleep(300)
        MyMqttService.reSubscribe(arrayListOf(new))
        Thread.sleep(300)
        peer.publish(old, MqttMessage("a".toByteArray()))
        peer.publish(new, MqttMessage("b".toByteArray()))
        waitFor { received.isNotEmpty() }
        // After the first arrival, a further wait and idle leave room for a message on the old
        // topic to turn up, so its absence means something.
        Thread.sleep(200)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(new), received.map { it.topic })
    }

    @Test
    fun rePublishAsksTheVsmForCurrentData() {
        val got = CopyOnWriteArrayList<String>()
        peer.setCallback(object : MqttCallback {
            override fun connectionLost(cause: Throwable?) {}
            override fun messageArrived(topic: String, message: MqttMessage) { got.add(topic + " " + String(message.payload)) }
            override fun deliveryComplete(token: IMqttDeliveryToken?) {}
        })
        // The peer listens before the service starts, and the service binds with no topics, since
        // this test only watches what the service sends.
        peer.subscribe("currentData/ED713/$device")
        bind(arrayListOf())
        // The publish topic is a static, set here so rePublishED713 sends to this test's topic.
        MyMqttService.PUB_ED713_TOPIC = "currentData/ED713/$device"
        MyMqttService.rePublishED713()
        waitFor { got.isNotEmpty() }

        assertTrue(got[0], got[0].startsWith("currentData/ED713/$device {\"id\":1,\"ack\":1,"))
        assertTrue(got[0], got[0].contains("\"frequency\":6"))
    }

    @Test
    fun anUnexpectedDropPublishesTheWill() {
        val wills = CopyOnWriteArrayList<String>()
        peer.subscribe("jhldevice/dataReport/#") { _, message -> wills.add(String(message.payload)) }
        val service = bind(arrayListOf())
        // a second client with the same id takes the session over; the broker drops the service without a DISCONNECT
        val taker = MqttClient("tcp://127.0.0.1:1883", service.CLIENTID, MemoryPersistence())
        taker.connect()
        // The expected will names the service's CLIENTID, so a will from any other client does not
        // satisfy the wait.
        waitFor { wills.contains("""{"terminal_uid":"${service.CLIENTID}"}""") }
        // The taker is dropped at once, with zero timeouts, so teardown does not wait on it.
        taker.disconnectForcibly(0, 0, false)
        taker.close()
    }
}
