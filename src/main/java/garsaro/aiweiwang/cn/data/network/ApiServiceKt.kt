/*
 * Holds the server base URL given to Retrofit and the web page addresses built on it.
 */
package garsaro.aiweiwang.cn.data.network

const val BASIC_URL = "https://app.example/"
const val ABOUT_US_URL = "${BASIC_URL}/portal/index/about"
const val HELP_CENTER_URL = "${BASIC_URL}/portal/index/help"
const val AGREEMENT_URL = "${BASIC_URL}/portal/index/agreement"
const val PRIVACY_URL = "${BASIC_URL}/portal/index/privacy"
