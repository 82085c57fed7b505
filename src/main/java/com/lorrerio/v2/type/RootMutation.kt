package com.lorrerio.v2.type

import com.apollographql.apollo3.api.ObjectType

/** The schema's mutation root type, which the user-zone mutations select from. */
class RootMutation {
  companion object {
    /**
     * Built with a name only; no interfaces or key fields are declared.
     */
    val type: ObjectType = ObjectType.Builder(name = "RootMutation").build()
  }
}
