// Stand-in for info.mqtt.android.service.MqttAndroidClient (Paho MQTT Android service), written from the app's callers (not the real library).
package info.mqtt.android.service;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * An MQTT client over Paho's MqttAsyncClient. The callback and action listeners are called on the
 * main thread; failures of calls made while not connected are logged (and given to the connect
 * listener) instead of thrown.
 */
public class MqttAndroidClient {

    private static final String TAG = "MqttAndroidClient";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final MqttAsyncClient mClient;

    /**
     * The context is not used and no service is bound, so queued messages live only in a
     * MemoryPersistence, and a malformed URI or client id throws here at once.
     */
    public MqttAndroidClient(Context context, String serverURI, String clientId, Ack ackType) {
        try {
            mClient = new MqttAsyncClient(serverURI, clientId, new MemoryPersistence());
        } catch (MqttException e) {
            throw new IllegalArgumentException(e);
        }
        mClient.setManualAcks(ackType == Ack.MANUAL_ACK);
    }

    public void setCallback(final MqttCallback callback) {
        mClient.setCallback(callback == null ? null : new MqttCallback() {
            @Override
            public void connectionLost(Throwable cause) {
                mMainHandler.post(() -> callback.connectionLost(cause));
            }

            @Override
            public void messageArrived(String topic, MqttMessage message) {
                // The wrapper returns as soon as the task is posted, so Paho counts the message as
                // handled before the app sees it, and an exception from the app's callback is only
                // logged instead of making Paho close the connection.
                mMainHandler.post(() -> {
                    try {
                        callback.messageArrived(topic, message);
                    } catch (Exception e) {
                        Log.e(TAG, "messageArrived failed", e);
                    }
                });
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                mMainHandler.post(() -> callback.deliveryComplete(token));
            }
        });
    }

    private IMqttActionListener onMain(final IMqttActionListener listener) {
        if (listener == null) {
            return null;
        }
        return new IMqttActionListener() {
            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                mMainHandler.post(() -> listener.onSuccess(asyncActionToken));
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                mMainHandler.post(() -> listener.onFailure(asyncActionToken, exception));
            }
        };
    }

    public boolean isConnected() {
        return mClient.isConnected();
    }

    public IMqttToken connect(MqttConnectOptions options, Object userContext, IMqttActionListener callback) {
        try {
            return mClient.connect(options, userContext, onMain(callback));
        } catch (MqttException e) {
            Log.w(TAG, "connect failed", e);
            if (callback != null) {
                mMainHandler.post(() -> callback.onFailure(null, e));
            }
            return null;
        }
    }

    public IMqttToken subscribe(String topic, int qos) {
        try {
            return mClient.subscribe(topic, qos);
        } catch (MqttException e) {
            Log.w(TAG, "subscribe " + topic + " failed", e);
            return null;
        }
    }

    public IMqttToken unsubscribe(String topic) {
        try {
            return mClient.unsubscribe(topic);
        } catch (MqttException e) {
            Log.w(TAG, "unsubscribe " + topic + " failed", e);
            return null;
        }
    }

    public IMqttDeliveryToken publish(String topic, byte[] payload, int qos, boolean retained) {
        try {
            return mClient.publish(topic, payload, qos, retained);
        } catch (MqttException e) {
            Log.w(TAG, "publish to " + topic + " failed", e);
            return null;
        }
    }

    public IMqttToken disconnect() {
        try {
            return mClient.disconnect();
        } catch (MqttException e) {
            Log.w(TAG, "disconnect failed", e);
            return null;
        }
    }

    /** Nothing to release: there is no bound service. */
    public void unregisterResources() {
    }

    /** Disconnects if needed and frees the client. */
    public void close() {
        try {
            if (mClient.isConnected()) {
                // Paho's close refuses to run on a connected client, so this forced disconnect,
                // bounded to 1000 ms, comes first.
                mClient.disconnectForcibly(1000);
            }
            mClient.close();
        } catch (MqttException e) {
            Log.w(TAG, "close failed", e);
        }
    }
}
