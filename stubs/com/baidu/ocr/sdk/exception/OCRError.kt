/*
 * Stand-in for the Baidu OCR SDK's error type (com.baidu.ocr.sdk.exception.OCRError): an exception
 * carrying a message.
 */
package com.baidu.ocr.sdk.exception

class OCRError(message: String) : Exception(message)
