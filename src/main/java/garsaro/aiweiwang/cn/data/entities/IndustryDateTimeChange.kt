/*
 * Carries a key and a timestamp, with a date format chosen by default from the app's current
 * language.
 */
package garsaro.aiweiwang.cn.data.entities

import com.finddreams.languagelib.MultiLanguageUtil

import java.util.Locale

import garsaro.aiweiwang.cn.app.App

/**
 * 时间数据
 */
data class IndustryDateTimeChange(
    override var key: Long,
    var dateFormat: DateFormat=if (MultiLanguageUtil.getLanguageLocale(App.CONTEXT).language != Locale.CHINA.language) {
        /**
         * Any language other than Chinese gets the plain year-month-day pattern.
         */
        DateFormat.YYYY_MM_DD
    } else {
        DateFormat.YYYY_Y_MM_Y_DD_R
    },
    var time: Long) : IndustryBaseEntity {
}
