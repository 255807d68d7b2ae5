/*
 * getInstance hands out one shared generator, built under double-checked locking with the
 * application context, so no activity is held by it. The generator keeps the word list and one
 * Random. getWords draws each word independently, so repeats are possible. getSentence and
 * getParagraphs build on it, capitalising and punctuating the joined words.
 */
package com.obvarel.thetoolsapp.Utils

import android.content.Context
import com.obvarel.thetoolsapp.R
import java.util.Random

/**
 * Lorem ipsum text: words drawn at random from the lorem_ipsum_words string, sentences of 6 to 14
 * words and paragraphs of 4 to 7 sentences. The first paragraph starts with "Lorem ipsum dolor sit
 * amet".
 */
class StuffGenerator private constructor(private val random: Random, context: Context) {

    private val words: List<String> = context.getString(R.string.lorem_ipsum_words).split(" ")

    fun getWords(count: Int): String {
        return (0 until count).joinToString(" ") { words[random.nextInt(words.size)] }
    }

    private fun getSentence(): String {
        val sentence = getWords(6 + random.nextInt(9))
        return sentence.substring(0, 1).uppercase() + sentence.substring(1) + "."
    }

    fun getParagraphs(count: Int): String {
        return (0 until count).joinToString("\n\n") { index ->
            val sentences = (0 until 4 + random.nextInt(4)).joinToString(" ") { getSentence() }
            // Only the first paragraph gets the fixed opening, and the capital of its first
            // sentence is lowered to follow the comma; a count of 0 returns an empty string.
            if (index == 0) "Lorem ipsum dolor sit amet, " + sentences.substring(0, 1).lowercase() + sentences.substring(1) else sentences
        }
    }

    companion object {
        @Volatile
        private var instance: StuffGenerator? = null

        fun getInstance(context: Context): StuffGenerator {
            return instance ?: synchronized(this) {
                instance ?: StuffGenerator(Random(), context.applicationContext).also { instance = it }
            }
        }
    }
}
