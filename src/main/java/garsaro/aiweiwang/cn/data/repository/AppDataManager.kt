/*
 * Merges the database and network contracts into one data-access type.
 */
package garsaro.aiweiwang.cn.data.repository

import garsaro.aiweiwang.cn.data.db.AppDbHelper
import garsaro.aiweiwang.cn.data.network.ApiHelper

interface AppDataManager:
    AppDbHelper,
    ApiHelper {
}
