/*
 * One PDF file in the app's pdf folder, as the industry PDF list shows it.
 */
package garsaro.aiweiwang.cn.data.entities

import java.io.File

data class PdfEntity(val file: File)
