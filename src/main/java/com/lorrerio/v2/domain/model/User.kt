package com.lorrerio.v2.domain.model

/** The app's user on this installation, known by the id made when the app first ran. */
data class User(val UUID: String)
