/*
 * Reads text aloud with Android TextToSpeech through a shared instance. Each speakText call shuts
 * down the previous engine and creates a new one, and the language, pitch and rate are set, and
 * the text spoken, only in that engine's init callback. shutdown stops the current engine and
 * clears the singleton, so the next getInstance builds a fresh one.
 */
package com.pelrimex.baselib.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;

import java.util.List;
import java.util.Locale;

public class SpeechUtils {

    @SuppressLint("StaticFieldLeak")
    private static volatile SpeechUtils singleton;

    public static SpeechUtils getInstance(Context context) {
        if (singleton == null) {
            synchronized (SpeechUtils.class) {
                if (singleton == null) {
                    singleton = new SpeechUtils(context);
                }
            }
        }

        return singleton;
    }

    private static final String TAG = "SpeechUtils";

    private final Context context;
    private TextToSpeech textToSpeech;

    /**
     * Speaking an empty string only creates and initializes an engine, because the callback skips
     * speak for empty text.
     */
    public SpeechUtils(Context context) {
        this.context = context;
        speakText("");
    }

    public void shutdown() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            // Cleared only when an engine exists; otherwise the singleton stays in place.
            singleton = null;
        }
    }

    public void speakText(String text) {
        speakText(text, Locale.CHINA);
    }

    public void speakText(String text, Locale lang) {
        try {
            // 先释放上一个引擎；回调只用自己这个引擎，不读之后被换掉的字段
            if (textToSpeech != null) textToSpeech.shutdown();
            // A one-element array lets the lambda reach the engine being constructed, which has no
            // variable of its own yet when the lambda is created.
            TextToSpeech[] engine = new TextToSpeech[1];
            textToSpeech = engine[0] = new TextToSpeech(context, status -> {
                // TTS 初始化结束后回调，语言需在此处设置
                if (status == TextToSpeech.SUCCESS) {
                    int result = engine[0].setLanguage(lang);

                    List<TextToSpeech.EngineInfo> engines = engine[0].getEngines();
                    for (int i = 0; i < engines.size(); i++) {
                        Log.d("cyvenor engine name = " + engines.get(i).name);
                    }

                    Log.d("cyvenor speakText result = " + result);

                    // Pitch and rate are set only when the language is available, but the text is
                    // still spoken either way.
                    if (result != TextToSpeech.LANG_COUNTRY_AVAILABLE && result != TextToSpeech.LANG_AVAILABLE) {
                        android.util.Log.e("speakText", "onInit: TTS暂时不支持这种语音的朗读！lang = "
                                + lang.getLanguage());
                    } else {
                        android.util.Log.e("SpeekTest 11111111", "onInit: ");
                        engine[0].setPitch(1.0f);//方法用来控制音调
                        engine[0].setSpeechRate(1.0f);//方法用来控制语速
                    }

                    if (!TextUtils.isEmpty(text)) {
                        android.util.Log.e("SpeekTest 222222222", "speak: " + text);
                        // QUEUE_FLUSH drops anything this engine still had queued before speaking.
                        engine[0].speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
                    }
                } else if (status == TextToSpeech.ERROR) {
                    Log.e(TAG + " TTS 初始化异常");
                }
            });
        } catch (Exception e) {
            // Construction errors are printed and swallowed, and callers get no signal.
            e.printStackTrace();
        }
    }
}
