package com.lorrerio.core

import java.io.Serializable

/** Base of the data objects the infrastructure hands to the application layer; they can be put into a Bundle. */
abstract class TransportObject : Serializable
