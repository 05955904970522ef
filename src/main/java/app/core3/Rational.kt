package app.core3

import com.google.android.gms.internal.mlkit_vision_face_bundled.f6_2
import exceptions.ArithmeticOverflowException
import kotlin.math.abs
import messages.ErrorMessages

public class Rational(
    numerator: Long = 0L,
    denominator: Long = 1L
) : Number(), Comparable<Rational> {
    public val numerator: Long
    public val denominator: Long

    init {
        // A zero denominator fails here with IllegalArgumentException, so every instance holds a
        // non-zero denominator.
        require(denominator != 0L)

        val gcd = f6_2.a(numerator, denominator)
        // A negative incoming denominator negates both divided parts; a positive one leaves their
        // signs as they are.
        val sign = if (denominator < 0L) -1L else +1L
        this.numerator = sign * (numerator / gcd)
        this.denominator = sign * (denominator / gcd)
    }

    public fun add(other: Rational): Rational {
        val rNumerator = other.numerator
        val rDenominator = other.denominator

        // A zero operand returns the other instance itself rather than a new one, skipping every
        // f6_2 call.
        if (numerator == 0L) return other
        if (rNumerator == 0L) return this

        // Numerators are divided by their GCD to reduce the chance of overflow during multiplication:
        val numGCD = f6_2.a(numerator, rNumerator)
        val denGCD = f6_2.a(denominator, rDenominator)
        val newNumerator =
            (numerator / numGCD) * (rDenominator / denGCD) +
                (rNumerator / numGCD) * (denominator / denGCD)

        // Will be non-zero as both denominators don't equal to zero:
        var newDenominator = 0L
        if (denominator != 0L && rDenominator != 0L) {
            newDenominator = abs(f6_2.c(denominator / f6_2.a(denominator, rDenominator), rDenominator))
            // kotlin.math.abs returns Long.MIN_VALUE unchanged, so this is the one result abs
            // cannot make non-negative.
            if (newDenominator == Long.MIN_VALUE) {
                throw ArithmeticOverflowException(ErrorMessages.LCM_OVERFLOW_64_BITS, denominator, rDenominator)
            }
        }

        val newDenGCD = f6_2.a(newNumerator, newDenominator)
        // numGCD, divided out of both numerators above, is multiplied back in here, and the
        // constructor then divides the result again.
        return Rational(newNumerator / newDenGCD * numGCD, newDenominator / newDenGCD)
    }

    public fun subtract(rational: Rational): Rational {
        return add(Rational(
            numerator = -rational.numerator,
            denominator = rational.denominator
        ))
    }

    public fun multiply(other: Rational): Rational {
        val rNumerator = other.numerator
        val rDenominator = other.denominator

        // Numerators & denominators are divided by their GCDs to reduce chance of overflow during multiplication:
        val numGCD = f6_2.a(numerator, rDenominator)
        val denGCD = f6_2.a(rNumerator, denominator)
        // Evaluated left to right: the own numerator divided by numGCD, times the other numerator,
        // then divided by denGCD; the denominator is built the same way with the two divisors
        // swapped.
        return Rational(numerator / numGCD * rNumerator / denGCD, denominator / denGCD * rDenominator / numGCD)
    }

    override fun compareTo(other: Rational): Int = compareValue(other)

    public fun compareValue(other: Rational): Int {
        // Ordering uses Double conversions, so two values whose doubles are equal compare as 0
        // even when their stored parts differ.
        return toDouble().compareTo(other.toDouble())
    }

    override fun toDouble() = numerator.toDouble() / denominator

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as Rational
        // Equality compares stored parts, so two instances are equal only when init left them with
        // the same numerator and denominator.
        if (numerator != other.numerator) return false
        if (denominator != other.denominator) return false
        return true
    }

    override fun hashCode(): Int {
        var result = numerator.hashCode()
        result = 31 * result + denominator.hashCode()
        return result
    }

    override fun toString() = toDouble().toString()

    /**
     * Byte and Short truncate the double to Int first, then keep only its low bits.
     */
    override fun toByte() = toDouble().toInt().toByte()

    override fun toFloat() = toDouble().toFloat()

    override fun toInt() = toDouble().toInt()

    override fun toLong() = toDouble().toLong()

    override fun toShort() = toDouble().toInt().toShort()
}
