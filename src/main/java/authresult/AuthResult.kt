package authresult

/** The result an authentication flow finishes with. */
class AuthResult
