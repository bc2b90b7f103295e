// Stand-in for the Youdao translate SDK (com.youdao.sdk.app.Language): the languages Lang names, with their Youdao codes.
package com.youdao.sdk.app;

public enum Language {
    AUTO("auto"),
    CHINESE("zh-CHS"),
    ENGLISH("en"),
    RUSSIAN("ru"),
    KOREAN("ko"),
    JAPANESE("ja"),
    FRENCH("fr"),
    GERMAN("de"),
    ITALIAN("it"),
    ARABIC("ar"),
    SPANISH("es"),
    INDO("hi"),
    INDONESIAN("id"),
    NEDERLANDS("nl"),
    PORTUGUESE("pt"),
    THAI("th"),
    VIETNAMESE("vi");

    public final String code;
    /**
     * Youdao's speech services take the same language codes as its text services.
     */
    public final String voiceCode;

    Language(String code) {
        this.code = code;
        this.voiceCode = code;
    }
}
