/*
 * Stand-in for the Baidu OCR SDK's access token (com.baidu.ocr.sdk.model.AccessToken). The app only
 * names the type; no token is ever issued here.
 */
package com.baidu.ocr.sdk.model

class AccessToken
