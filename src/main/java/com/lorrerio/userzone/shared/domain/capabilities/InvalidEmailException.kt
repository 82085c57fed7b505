package com.lorrerio.userzone.shared.domain.capabilities

/** The e-mail address is empty or not an address. */
class InvalidEmailException : Exception("Invalid e-mail address")

/** The password is empty. */
class InvalidPasswordException : Exception("Empty password")
