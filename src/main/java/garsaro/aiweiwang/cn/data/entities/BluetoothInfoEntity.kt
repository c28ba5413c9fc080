/*
 * Holds a device's address, name, model, firmware and Bluetooth versions, and image source.
 */
package garsaro.aiweiwang.cn.data.entities

data class BluetoothInfoEntity (
    val address: String,
    val name: String,
    val model: String,
    val firmwareVersion: String,
    val bluetoothVersion: String,
    val imgSrc: String
)
