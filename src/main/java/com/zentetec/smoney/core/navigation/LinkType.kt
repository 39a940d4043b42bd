package com.zentetec.smoney.core.navigation

/** 代表應用程式內可用的不同深層連結目標類型。 */
interface LinkType
