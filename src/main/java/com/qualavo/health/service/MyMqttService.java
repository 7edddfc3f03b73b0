/*
 * Android service that keeps one MQTT connection open, subscribes to a topic list taken from the
 * bind intent, passes arrived messages to one listener, and publishes ED713 time and data
 * payloads. The client, connect options, topic list and connect-result listener are static, so
 * static helpers such as publish, reSubscribe and rePublishED713 act on whichever client init
 * built last. init closes any earlier client, builds a new one with a will message and then calls
 * doClientConnection. A successful connect subscribes each listed topic at QoS 2, while a lost
 * connection or a failed connect goes back through doClientConnection.
 */
package com.qualavo.health.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.qualavo.health.app.App;
import com.qualavo.health.ui.health.bean.PublishBean;
import com.qualavo.health.ui.health.bean.PublishTimeBean;
import com.google.gson.Gson;

import info.mqtt.android.service.Ack;
import info.mqtt.android.service.MqttAndroidClient;

import java.util.ArrayList;
import java.util.Date;
import java.util.UUID;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

public class MyMqttService extends Service {

    public static final String TAG = "MyMqttService";

    /**
     * Read once, when the service instance is created, from the qualavo.mqtt.url system property,
     * with the tcp address as fallback.
     */
    public String HOST = System.getProperty("qualavo.mqtt.url", "tcp://mqtt.broker.example:1883"); //服务器地址（协议+地址+端口号）
    public String USERNAME = "YOUR_MQTT_USERNAME"; //用户名
    public String PASSWORD = "YOUR_MQTT_PASSWORD"; //密码
    /**
     * A new random id for each service instance, also used to build the will topic and payload in
     * init.
     */
    public String CLIENTID = UUID.randomUUID().toString(); //客户端id

    public static String SUB_ED713_TIME_TOPIC = "time/ED713/$mac";  // 要订阅的主题

    public static String PUB_ED713_TIME_TOPIC = "timeReply/ED713/$mac";  // 要发布的主题

    public static String SUB_ED713_TOPIC = "currentDataReply/ED713/$mac";  // 要订阅的主题

    public static String SUB_ONLINE_TOPIC = "jhldevice/deviceOnlineOfflineReport/#";  // 要订阅的主题

    public static String SUB_REPORT_TOPIC = "jhldevice/dataReport/#";  // 要订阅的主题

    public static String PUB_ED713_TOPIC = "currentData/ED713/$mac"; // 要发布的主题

    /**
     * Shared by init, reConnect and doClientConnection, so every connect attempt ends in the same
     * subscribe-or-retry logic.
     */
    public static IMqttActionListener iMqttActionListener;
    private static MqttConnectOptions mMqttConnectOptions;
    private static MqttAndroidClient mqttAndroidClient;//客户端
    private IReceivedMessageListener receivedMessageListeners;
    /**
     * Null until a bind or reSubscribe sets it; while null, a successful connect subscribes
     * nothing.
     */
    private static ArrayList<String> SUB_TOPIC; // 订阅的所有主题

    private Integer dtype;
    /**
     * Returned from onBind so bound components can reach the instance and call
     * addReceivedMessageListener or response.
     */
    public class Binder extends android.os.Binder {
        public MyMqttService getService() {
            return MyMqttService.this;
        }
    }
    private MqttCallback mqttCallback = new MqttCallback() {
        /**
         * 接收消息
         */
        @Override
        public void messageArrived(String topic, MqttMessage mqttMessage) throws Exception {
            ReceivedMessage receivedMessage = new ReceivedMessage(topic, mqttMessage);
            Log.i(TAG, "收到消息： " + new String(mqttMessage.getPayload()));
            // With no listener registered, a message is only logged and then dropped.
            if (receivedMessageListeners != null) {
                Log.i(TAG, "enter in receivedMessageListeners");
                receivedMessageListeners.onMessageReceived(receivedMessage);
            }
        }

        /**
         * 连接断开
         */
        @Override
        public void connectionLost(Throwable throwable) {
            Log.i(TAG, "连接断开 " + throwable.getMessage());
            // Reconnects at once; if no network is up, doClientConnection's network check
            // schedules the retry instead.
            doClientConnection();//连接断开，重连
        }

        /**
         * 消息传递完成
         */
        @Override
        public void deliveryComplete(IMqttDeliveryToken iMqttDeliveryToken) {
        }
    };

    static {
        //连接结果的回调
        iMqttActionListener = new IMqttActionListener() {

            @Override
            public void onSuccess(IMqttToken asyncActionToken) {
                Log.i(TAG, "连接成功 ");

                // 连接成功，订阅主题
                if (SUB_TOPIC != null) {
                    for (String i : SUB_TOPIC) {
                        Log.i(TAG, "订阅主题 i" + i);
                        mqttAndroidClient.subscribe(i,2);//订阅主题，参数：主题、服务质量
                    }
                }
            }

            @Override
            public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                exception.printStackTrace();
                Log.i(TAG, "连接失败 ");
                // Retries immediately; only the no-network path in isConnectIsNomarl adds a delay.
                doClientConnection();//连接失败，重连
            }
        };
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Each start command rebuilds the client through init, which replaces the previous
        // connection.
        init();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Stored before init so that the new connection's onSuccess finds the topics and
        // subscribes them.
        SUB_TOPIC = intent.getStringArrayListExtra("topics");
        Log.i(TAG, "SUB_TOPIC" + SUB_TOPIC);
        init();
        return new Binder();
    }

    public static void startService(Context mContext) {
        Intent intent = new Intent(mContext, MyMqttService.class);
        mContext.startService(intent);
    }

    public static void publish(String payload, String topic){
        Log.i(TAG, "publish topic = " + topic);
        Log.i(TAG, "publish message = " + payload);
        if (mqttAndroidClient != null) {
            // Sent at QoS 2 and not retained; when no client exists yet the payload is only
            // logged.
            mqttAndroidClient.publish(topic, payload.getBytes(), 2, false);
        }
    }

    /// Republishes the ED713 time and data topics when connected
    public static void rePublishED713() {
        if (mqttAndroidClient == null) {
            return;
        }
        Log.i(TAG, "rePublishED713 mqttAndroidClient.isConnected() = " + mqttAndroidClient.isConnected());
        if (mqttAndroidClient.isConnected()) {
            // 发送ED713时间
            PublishTimeBean publishTimeBean = new PublishTimeBean(1, 0, new Date().getTime()/1000);
            publish(new Gson().toJson(publishTimeBean), PUB_ED713_TIME_TOPIC);
            PublishBean publishBean = new PublishBean(1, 1, new Date().getTime()/1000 + 30*60, 6);
            publish(new Gson().toJson(publishBean), PUB_ED713_TOPIC);
        }
    }

    /**
     * Needs init to have run, because the static client is read without a null check.
     */
    public static Boolean isConnect() {
        return mqttAndroidClient.isConnected();
    }

    /**
     * Same connect call as doClientConnection, but with no network check and no delayed retry.
     */
    public static void reConnect() {
        if (!mqttAndroidClient.isConnected()) {
            try {
                Log.i(TAG, "开始连接 : " + mqttAndroidClient.isConnected());
                mqttAndroidClient.connect(mMqttConnectOptions, null, iMqttActionListener);//开始连接
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static void unSubscribe(String topic){
        mqttAndroidClient.unsubscribe(topic);
    }

    public static void reSubscribe(ArrayList<String> topics) {
        if (mqttAndroidClient == null) { return; }
        // While disconnected nothing changes, so the old list is the one subscribed at the next
        // connect.
        if (mqttAndroidClient.isConnected()) {
            if (SUB_TOPIC == null) {
                SUB_TOPIC = new ArrayList<>();
            }
            // 订阅新变量前取消以前所有订阅
            for (String i : SUB_TOPIC) {
                Log.i(TAG, "取消订阅主题 i" + i);
                mqttAndroidClient.unsubscribe(i);
            }
            // The old list is unsubscribed and cleared before the new topics are added, so the
            // stored list holds only the new topics; a topic given twice is stored twice.
            SUB_TOPIC.clear();
            // Subscribe
            for (String i : topics) {
                Log.i(TAG, "重新订阅主题 i" + i);
                SUB_TOPIC.add(i);
                mqttAndroidClient.subscribe(i,2);//订阅主题，参数：主题、服务质量
            }
        }
    }

    /**
     * Publishes on the instance's client to the ED713 data topic at QoS 2, without the null check
     * that publish has.
     */
    public void response(String payload) {
        String topic = PUB_ED713_TOPIC;
        mqttAndroidClient.publish(topic, payload.getBytes(), 2, false);
    }

    private void init(){
        // The old client's resources are released here because the static field is about to be
        // overwritten.
        if (mqttAndroidClient != null) {
            if (mqttAndroidClient.isConnected()) {
                mqttAndroidClient.disconnect();
            }
            mqttAndroidClient.unregisterResources();
            mqttAndroidClient.close();
        }
        // With AUTO_ACK, the library acknowledges each arrived message itself once it has been
        // delivered to the callback.
        mqttAndroidClient = new MqttAndroidClient(this, HOST, CLIENTID, Ack.AUTO_ACK);
        mqttAndroidClient.setCallback(mqttCallback); //设置监听订阅消息的回调
        mMqttConnectOptions = new MqttConnectOptions();
        boolean doConnect = true;
        mMqttConnectOptions.setCleanSession(true); //设置是否清除缓存
        mMqttConnectOptions.setConnectionTimeout(10); //设置超时时间，单位：秒
        mMqttConnectOptions.setKeepAliveInterval(20); //设置心跳包发送间隔，单位：秒
        mMqttConnectOptions.setUserName(USERNAME); //设置用户名
        mMqttConnectOptions.setPassword(PASSWORD.toCharArray()); //设置密码

        // 最后的遗嘱
        // 设置后如果有意外断开，服务器将会发布此消息到对应topic
        String message = "{\"terminal_uid\":\"" + CLIENTID + "\"}";
        String topic = SUB_REPORT_TOPIC.replace("#", CLIENTID); // 遗嘱主题不能含通配符
        try {
            mMqttConnectOptions.setWill(topic, message.getBytes(), 2, false);
        } catch (Exception e) {
            Log.i(TAG, "Exception Occured", e);
            doConnect = false;
            // doConnect stops the direct call below, but the failure listener calls
            // doClientConnection itself, so a connect is still tried.
            iMqttActionListener.onFailure(null, e);
        }

        if (doConnect) {
            doClientConnection();
        }
    }

    private static void doClientConnection() {
        // Connects only while disconnected and with a usable network; the network check handles
        // the wait when none is up.
        if (!mqttAndroidClient.isConnected() && isConnectIsNomarl()) {
            try {
                Log.i(TAG, "开始连接 : " + mqttAndroidClient.isConnected());
                mqttAndroidClient.connect(mMqttConnectOptions, null, iMqttActionListener); //开始连接
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //判断网络是否连接
    private static boolean isConnectIsNomarl() {
        // The application context is used because this static method has no service instance to
        // ask.
        ConnectivityManager connectivityManager = (ConnectivityManager) App.Companion.getCONTEXT().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            String name = info.getTypeName();
            Log.i(TAG, "当前网络名称：" + name);
            return true;
        } else {
            Log.i(TAG, "没有可用网络");
            /*没有可用网络的时候，延迟3秒再尝试重连*/
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    doClientConnection();
                }
            }, 3000);
            return false;
        }
    }

    /**
     * Replaces any earlier listener, so only the most recently added one receives messages.
     */
    public void addReceivedMessageListener(IReceivedMessageListener listener){
        this.receivedMessageListeners = listener;
    }
    public interface IReceivedMessageListener{
        void onMessageReceived(ReceivedMessage receivedMessage);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "enter in onDestroy");
        // The client's receivers are unregistered and the client closed before the service itself
        // is destroyed.
        mqttAndroidClient.unregisterResources();//释放资源
        mqttAndroidClient.close();
        super.onDestroy();
    }

}
