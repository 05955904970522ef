package on

/**
 * A coroutine job under its short name, with the short members of m0_2 (a: isActive, c: cancel);
 * the jobs C_2 hands out (u0_2) are of this kind.
 */
interface f0_2 : m0_2
