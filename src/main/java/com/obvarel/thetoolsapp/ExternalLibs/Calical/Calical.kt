/*
 * Evaluates by recursive descent: each level calls the next tighter one, from sum (+, -) through
 * product (*, /, mod), power (^), unary signs and postfix (!, %) down to atom. All levels advance
 * the shared position pos through eat. A failed require or an unreadable number throws
 * IllegalArgumentException, which getResult turns into "NAN".
 */
package com.obvarel.thetoolsapp.ExternalLibs.Calical

import kotlin.math.PI
import kotlin.math.E

/**
 * The calculator's keys and the text that each one puts into the expression. The operator
 * characters are the ones that SimpleCalculatorTool's point key treats as ending a number.
 */
enum class CalculatorArgument(val stringValue: String) {
    Zero("0"), One("1"), Two("2"), Three("3"), Four("4"),
    Five("5"), Six("6"), Seven("7"), Eight("8"), Nine("9"),
    DecimalPoint("."), Add("+"), Subtract("-"), Multiply("*"), Divide("/"),
    Percent("%"), ParOpen("("), ParClosed(")"),
    SquareRoot("√("), PIConstant("π"), Exponent("^"), Factorial("!"),
    Sin("sin("), Cos("cos("), Tan("tan("),
    ArcSin("asin("), ArcCos("acos("), ArcTan("atan("),
    Absolute("abs("), EConstant("e"), LogBaseE("ln("), Modulus("mod")
}

/**
 * Evaluates an expression built from CalculatorArgument texts. Angles are in radians, "%" after a
 * value divides it by 100, and parentheses still open at the end are closed there. A whole result
 * is given without decimals; an expression that cannot be evaluated gives "NAN".
 */
fun getResult(expression: String): String {
    val value = try {
        // Spaces are dropped first, so "2 + 3" parses like "2+3".
        Parser(expression.replace(" ", "")).parseAll()
    } catch (e: IllegalArgumentException) {
        return "NAN"
    }
    if (value.isNaN() || value.isInfinite()) return "NAN"
    // Example: 6.0 gives "6", 0.5 gives "0.5", and 1e20 stays "1.0E20" because it is not below
    // 1e15.
    return if (value == Math.rint(value) && Math.abs(value) < 1e15) value.toLong().toString() else value.toString()
}

private class Parser(val text: String) {
    var pos = 0

    fun parseAll(): Double {
        val value = sum()
        // Leftover text fails, so "2π" gives "NAN": there is no implicit multiplication.
        require(pos == text.length)
        return value
    }

    fun eat(token: String): Boolean {
        if (!text.startsWith(token, pos)) return false
        pos += token.length
        return true
    }

    fun sum(): Double {
        var value = product()
        while (true) {
            value = when {
                eat("+") -> value + product()
                // Left to right: "8-3-2" is (8-3)-2 = 3.
                eat("-") -> value - product()
                else -> return value
            }
        }
    }

    fun product(): Double {
        var value = power()
        while (true) {
            value = when {
                eat("*") -> value * power()
                eat("/") -> value / power()
                // Kotlin's % keeps the dividend's sign: "-7mod3" gives -1.
                eat("mod") -> value % power()
                else -> return value
            }
        }
    }

    fun power(): Double {
        val base = unary()
        // Right-associative through recursion: "2^3^2" is 2^9 = 512.
        return if (eat("^")) Math.pow(base, power()) else base
    }

    fun unary(): Double = when {
        // Signs bind tighter than ^: "-2^2" is (-2)^2 = 4.
        eat("-") -> -unary()
        eat("+") -> unary()
        else -> postfix(atom())
    }

    fun postfix(start: Double): Double {
        var value = start
        while (true) {
            value = when {
                eat("!") -> factorial(value)
                // "50%" is 0.5, and postfixes chain: "3!%" is 6/100 = 0.06.
                eat("%") -> value / 100
                else -> return value
            }
        }
    }

    fun factorial(n: Double): Double {
        // 3.5! and (-1)! fail; 0! and 1! leave the loop empty and give 1; 171! overflows to
        // Infinity, which getResult reports as "NAN".
        require(n >= 0 && n == Math.rint(n))
        var result = 1.0
        for (i in 2..n.toInt()) result *= i
        return result
    }

    fun group(): Double {
        val value = sum()
        // An unclosed group ends at the end of the text, so "√(9" gives 3.
        require(eat(")") || pos == text.length)
        return value
    }

    fun atom(): Double {
        // Rebuilt on each call; "ln(" is the natural log, so ln of a negative number is NaN and
        // shows as "NAN".
        val functions = listOf<Pair<String, (Double) -> Double>>(
            "√(" to Math::sqrt, "sin(" to Math::sin, "cos(" to Math::cos, "tan(" to Math::tan,
            "asin(" to Math::asin, "acos(" to Math::acos, "atan(" to Math::atan,
            "abs(" to Math::abs, "ln(" to Math::log
        )
        for ((name, function) in functions) if (eat(name)) return function(group())
        if (eat("(")) return group()
        if (eat("π")) return PI
        if (eat("e")) return E
        val start = pos
        while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
        require(pos > start)
        return text.substring(start, pos).toDouble()
    }
}
