/*
 * Lists the selectable translation languages, each tying a display name to the code and voiceCode
 * of the matching SDK Language, plus a java.util.Locale and the Language itself. getLangByName
 * maps a stored display name back to its constant. Unknown names fall back to AUTO.
 */
package com.pelrimex.libtranslate.enums;

import com.youdao.sdk.app.Language;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public enum Lang {

    /**
     * AUTO shares Locale.CHINA with CHINESE, so two constants map to the same locale.
     */
    AUTO("自动检测", Language.AUTO.code, Language.AUTO.voiceCode, Locale.CHINA, Language.AUTO),
    CHINESE("中文", Language.CHINESE.code, Language.CHINESE.voiceCode, Locale.CHINA, Language.CHINESE),
    ENGLISH("英文", Language.ENGLISH.code, Language.ENGLISH.voiceCode, Locale.ENGLISH, Language.ENGLISH),
    /**
     * Where Locale has no constant, one is built from a bare language tag such as ru.
     */
    RUSSIAN("俄文", Language.RUSSIAN.code, Language.RUSSIAN.voiceCode, new Locale("ru"), Language.RUSSIAN),
    KOREAN("韩文", Language.KOREAN.code, Language.KOREAN.voiceCode, Locale.KOREA, Language.KOREAN),
    JAPANESE("日文", Language.JAPANESE.code, Language.JAPANESE.voiceCode, Locale.JAPANESE, Language.JAPANESE),

    FRENCH("法文", Language.FRENCH.code, Language.FRENCH.voiceCode, Locale.FRENCH, Language.FRENCH),

    GERMAN("德文", Language.GERMAN.code, Language.GERMAN.voiceCode, Locale.GERMAN, Language.GERMAN),

    ITALIAN("意大利文", Language.ITALIAN.code, Language.ITALIAN.voiceCode, Locale.ITALIAN, Language.ITALIAN),

    ARABIC("阿拉伯文", Language.ARABIC.code, Language.ARABIC.voiceCode, new Locale("ar"), Language.ARABIC),

    SPANISH("西班牙文", Language.SPANISH.code, Language.SPANISH.voiceCode, new Locale("es"), Language.SPANISH),

    INDO("印地文", Language.INDO.code, Language.INDO.voiceCode, new Locale("hi"), Language.INDO),

    INDONESIAN("印尼文", Language.INDONESIAN.code, Language.INDONESIAN.voiceCode, new Locale("id"), Language.INDONESIAN),

    NEDERLANDS("荷兰文", Language.NEDERLANDS.code, Language.NEDERLANDS.voiceCode, new Locale("nl"), Language.NEDERLANDS),

    PORTUGUESE("葡萄牙文", Language.PORTUGUESE.code, Language.PORTUGUESE.voiceCode, new Locale("pt"), Language.PORTUGUESE),

    THAI("泰文", Language.THAI.code, Language.THAI.voiceCode, new Locale("th"), Language.THAI),

    VIETNAMESE("越南文", Language.VIETNAMESE.code, Language.VIETNAMESE.voiceCode, new Locale("vi"), Language.VIETNAMESE);

    /**
     * Distinct from Enum.name(): ENGLISH.name gives the display label, while ENGLISH.name() gives
     * the text ENGLISH.
     */
    public final String name;

    public final String code;

    public final String voiceCode;

    public final Locale localeLang;

    /**
     * Not final, unlike the other fields, so it can be reassigned at runtime, and the change is
     * seen by every user of that constant.
     */
    public Language language;

    Lang(String name, String code, String voiceCode, Locale locale, Language lang) {
        this.name = name;
        this.code = code;
        this.voiceCode = voiceCode;
        this.localeLang = locale;
        this.language = lang;
    }

    /**
     * Public and non-final, so both the reference and its contents can change; getLangByName scans
     * whatever the list holds at call time.
     */
    public static List<Lang> languages = new ArrayList<>();

    static {
        languages.addAll(Arrays.asList(Lang.values()));
    }

    /**
     * Matches by equals on the display name and returns the first hit; null or an unknown name
     * returns AUTO, while passing ENGLISH.name returns ENGLISH.
     */
    public static Lang getLangByName(String langName) {
        for (int i = 0; i < languages.size(); i++) {
            if (languages.get(i).name.equals(langName)) {
                return languages.get(i);
            }
        }
        return Lang.AUTO;
    }
}
