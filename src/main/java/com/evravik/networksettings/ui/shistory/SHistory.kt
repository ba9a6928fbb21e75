/*
 * Stores one speed test result per row, with download and upload kept as text.
 */
package com.evravik.networksettings.ui.shistory

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "s_history")
data class SHistory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    val type: String,
    val date: String,
    val download: String,
    val upload: String
)
