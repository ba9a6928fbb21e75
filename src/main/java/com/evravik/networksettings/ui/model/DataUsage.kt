/*
 * Pairs a date string with mobile and Wi-Fi data usage amounts.
 */
package com.evravik.networksettings.ui.model

data class DataUsage(
    val date: String,
    val mobileData: Double,
    val wifiData: Double
)
