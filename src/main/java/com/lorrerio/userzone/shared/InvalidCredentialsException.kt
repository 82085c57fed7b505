package com.lorrerio.userzone.shared

/**
 * The user zone refused the credentials. [errors] names the fields that broke their rules (e.g.
 * [com.lorrerio.userzone.shared.domain.capabilities.InvalidEmailException]); when it is empty the
 * fields were fine and the service turned the login or password down.
 */
class InvalidCredentialsException(val errors: List<Exception> = emptyList()) :
    Exception(if (errors.isEmpty()) "Invalid login or password" else errors.joinToString { it.javaClass.simpleName })
