/*
 * Plays one short voice prompt at a time through a single static MediaPlayer, picking the Chinese
 * or English raw resource of a MediaType from the app language. startMediaMusic releases any
 * earlier player first, then reports to the caller's Handler: what 0 once the player is created, 1
 * on completion, and 2 on error with the extra code in obj. startMediaMusic does not call start();
 * playback begins through playContinue, and playPause, playStop and playAllStop act on whichever
 * player is current.
 */
package com.qualavo.health.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;

import com.qualavo.health.R;

public class MediaPlayerUtils {
    /**
     * Shared by every static method; it is null when nothing is loaded and after playStop.
     */
    private static MediaPlayer mediaPlayer; // 媒体播放器对象

    public static void startMediaMusic(Context context, MediaType mediaType, Handler handler) {
        try {
            // The old player is released before the field is overwritten, so it is not left
            // holding resources.
            playAllStop();
            Object soundPathOrResId = CommonUtils.INSTANCE.isChineseLanguage() ? mediaType.resIdChinese : mediaType.resIdEnglish;
            if (soundPathOrResId instanceof String) { //存储卡取得的歌曲的绝对路径,这里作为参数传过来
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setDataSource((String) soundPathOrResId);
                mediaPlayer.prepareAsync();
            } else if (soundPathOrResId instanceof Integer) { //资源文件者歌曲资源名称,这里作为参数传过来
                // A resource id of 0 returns with no player and no handler message, and the
                // earlier player has already been released.
                if ((Integer) soundPathOrResId == 0) return;
                // MediaPlayer.create returns a player that is already prepared, so message 0 can
                // be sent straight away.
                mediaPlayer = MediaPlayer.create(context, (Integer) soundPathOrResId);
                if (handler != null)
                    handler.sendEmptyMessage(0);
            }
            // 准备就绪
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                }
            });
            //完成播放
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if (handler != null)
                        handler.sendEmptyMessage(1);
                }
            });

            //错误处理
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = extra;
                    if (handler != null)
                        handler.sendMessage(msg);
                    // Returning false makes MediaPlayer also call the completion listener, so the
                    // handler gets message 2 and then message 1.
                    return false;
                }
            });

            //缓冲处理
            mediaPlayer.setOnBufferingUpdateListener(new MediaPlayer.OnBufferingUpdateListener() {
                @Override
                public void onBufferingUpdate(MediaPlayer mp, int percent) {
                }
            });
        } catch (Exception e) {
            // Setup exceptions are printed and not rethrown, so the handler messages are the
            // caller's only signal.
            e.printStackTrace();
        }
    }

    /**
     * 播放停止
     */
    public static void playStop() {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();//停止播放
            }
            // Release runs even when the player is paused or was never started, and the field is
            // cleared so later calls see no player.
            mediaPlayer.release(); //释放资源
            mediaPlayer = null;
        }
    }

    /**
     * 播放暂停
     */
    public static void playPause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();// 暂停
        }
    }

    /**
     * 播放继续
     */
    public static void playContinue() {
        if (mediaPlayer != null) {
            // This also starts a freshly created player, since startMediaMusic never calls
            // start().
            mediaPlayer.start();
        }
    }

    /**
     * 播放停止
     */
    public static void playAllStop() {
        // Locking on the class keeps two callers of playAllStop from releasing the same player at
        // once.
        synchronized (MediaPlayerUtils.class) {
            playStop();
        }
    }

    /**
     * 媒体类型
     */
    public enum MediaType {

        /**
         * Each constant pairs a Chinese and an English raw resource with a Chinese label in desc;
         * startMediaMusic reads only the two resource ids.
         */
        MEDIA_TYPE_0(R.raw.adjustfail, R.raw.adjustfail_en, "校准失败"),
        MEDIA_TYPE_1(R.raw.adjusting, R.raw.adjusting_en, "校准中"),
        MEDIA_TYPE_2(R.raw.adjustsucceed, R.raw.adjustsucceed_en, "校准成功"),
        MEDIA_TYPE_3(R.raw.bpadjust, R.raw.bpadjust_en, "血压校准"),
        MEDIA_TYPE_4(R.raw.checkfail, R.raw.checkfail_en, "检测失败"),
        MEDIA_TYPE_5(R.raw.checking, R.raw.checking_en, "检测中"),
        MEDIA_TYPE_6(R.raw.checksucceed, R.raw.checksucceed_en, "检测成功"),
        MEDIA_TYPE_7(R.raw.ecgcheck, R.raw.ecgcheck_en, "检测ecg");

        public int resIdChinese;
        public int resIdEnglish;
        public String desc;

        MediaType(int resIdChinese, int resIdEnglish, String desc) {
            this.resIdChinese = resIdChinese;
            this.resIdEnglish = resIdEnglish;
            this.desc = desc;
        }
    }
}
