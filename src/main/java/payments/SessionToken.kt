package payments

/** The token a financial-connections session carries once an account is linked. */
interface SessionToken
