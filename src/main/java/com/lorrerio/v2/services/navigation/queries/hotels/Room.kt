package com.lorrerio.v2.services.navigation.queries.hotels

/** One room of a hotel search query: its adults and the ages of its children. */
data class Room(val adults: Int, val childrenAges: List<Int>)
