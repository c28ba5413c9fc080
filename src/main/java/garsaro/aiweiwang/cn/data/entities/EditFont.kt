/*
 * Mutable wrapper holding a single CharacterEntity that can be replaced after creation.
 */
package garsaro.aiweiwang.cn.data.entities

import garsaro.aiweiwang.cn.ui.edit.editbody.adapter.CharacterEntity

data class EditFont(var characterEntity: CharacterEntity)
