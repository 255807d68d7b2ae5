/*
 * Turns a pair of numbers, a section number and a tool number within that section, into a new
 * ToolStructure record. The record carries the same two numbers, a name read from string resources
 * and a drawable resource id. getTool is the entry point: it switches on the section number and
 * hands the tool number to one per-section lookup. That lookup switches on the tool number and
 * either builds the record or returns null. Apart from the Context used for string lookups the
 * class keeps no state, so calls can come in any order, repeat freely and never change later
 * results.
 */
package com.obvarel.thetoolsapp.Utils

import android.content.Context
import com.obvarel.thetoolsapp.Componnents.ToolStructure
import com.obvarel.thetoolsapp.R

/**
 * The Context is the only field and is read only through context.resources.getString. Names
 * therefore come out in whatever language and configuration that Context resolves to at the time
 * of each call. Nothing is cached, so every successful lookup builds a new ToolStructure instance.
 */
class FavoriteToolsManager(private val context: Context) {

    /**
     * Two-level lookup: sectionId picks which per-section method runs, and toolId goes through
     * unchanged. For example, getTool(2, 18) calls getCalculationToolsById(18) and returns a
     * record with id 18 and sectionId 2. getTool(11, 0) or getTool(-1, 0) hits the else branch and
     * returns null without calling any section method. A null result does not tell the caller
     * which of the two numbers was unknown.
     */
    fun getTool(sectionId: Int, toolId: Int): ToolStructure? {
        // The section numbers here must match the sectionId each per-section method writes into
        // its records, so a record from getTool reports the section it was asked for. A new
        // section needs a case here and a method whose records use that same number.
        return when (sectionId) {
            // Section 0 uses the text lookup, which has a hole at tool number 4, so getTool(0, 4)
            // returns null even though 3 and 5 both resolve.
            0 -> {
                getTextToolsById(toolId)
            }

            // Section 1 uses the image lookup, whose tool numbers run from 0 to 12 with no gaps.
            1 -> {
                getImageToolsById(toolId)
            }

            // Section 2 uses the calculation lookup, which has the sparsest numbering of all.
            // Several numbers below 21 have no entry and return null.
            2 -> {
                getCalculationToolsById(toolId)
            }

            // Section 3 uses the units lookup, whose numbers run without gaps from 0 to 30.
            3 -> {
                getUnitsToolsById(toolId)
            }

            // Section 4 uses the development lookup, which knows only tool numbers 0 to 3 and 9.
            4 -> {
                getDevelopmentToolsById(toolId)
            }

            // Section 5 goes to getObviLorById, which has entries for 0, 1, 2 and 4 but not 3.
            5 -> {
                getObviLorById(toolId)
            }

            // Section 6 goes to the randomizer lookup, which skips tool number 1.
            6 -> {
                getRandomizerToolsById(toolId)
            }

            // Section 7 goes to the generator lookup, which has numbers 0 to 4.
            7 -> {
                getGeneratorToolsById(toolId)
            }

            // Section 8 goes to the general lookup, which skips tool number 1 and otherwise runs
            // up to 17.
            8 -> {
                getGeneralToolsById(toolId)
            }

            // Section 9 goes to getTorveNiaById, which has numbers 0 to 5.
            9 -> {
                getTorveNiaById(toolId)
            }

            // Section 10 is the highest section handled and goes to the financial lookup, which
            // has numbers 0 to 6.
            10 -> {
                getFinancialToolById(toolId)
            }

            else -> {
                // Every section number outside 0 to 10, including negatives, ends here. The return
                // type is nullable, so callers have to handle this case.
                null
            }
        }
    }
    /**
     * Builds the record for a text tool. Each branch hard-codes id equal to the matched toolId and
     * sectionId 0, so passing the record's own pair back to getTool reaches the same branch. The
     * accepted numbers are 0 to 3 and 5 to 21, twenty-one in all. The method is public and can be
     * called directly, which skips the section switch in getTool.
     */
    fun getTextToolsById(toolId: Int): ToolStructure? {
        // Each case is matched by exact value and each number appears once, so the order of the
        // branches does not change the result. New entries can go anywhere in the list.
        return when (toolId) {
            0 -> {
                // Each constructor call uses named arguments, so the order in which ToolStructure
                // declares its fields does not matter here. Only name is worked out at call time;
                // id, drawable and sectionId are constants.
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.text_case_tool),
                    drawable = R.drawable.icon_text_cases,
                    sectionId = 0
                )
            }
            1 -> {
                ToolStructure(
                    id = 1,
                    name = context.resources.getString(R.string.find_and_replace_tool),
                    drawable = R.drawable.icon_text_replaces,
                    sectionId = 0
                )
            }
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.sort_tool),
                    drawable = R.drawable.icon_sort_text_2,
                    sectionId = 0
                )
            }
            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.text_counter_tool),
                    drawable = R.drawable.icon_text_counter,
                    sectionId = 0
                )
            }
            // Numbering jumps from 3 to 5. A toolId of 4 matches no branch and falls through to
            // the else branch, which returns null.
            5 -> {
                ToolStructure(
                    id = 5,
                    name = context.resources.getString(R.string.repeat_text_tool),
                    drawable = R.drawable.icon_repeat_text,
                    sectionId = 0
                )
            }
            6 -> {
                ToolStructure(
                    id = 6,
                    name = context.resources.getString(R.string.remove_white_space_tool),
                    drawable = R.drawable.icon_remove_empty_text,
                    sectionId = 0
                )
            }
            // Several text entries from here on, numbers 7, 8, 9, 10 and 16, use the same generic
            // text drawable. The icon alone cannot tell them apart; only the id does.
            7 -> {
                ToolStructure(
                    id = 7,
                    name = context.resources.getString(R.string.remove_empty_lines_tool),
                    drawable = R.drawable.icon_text,
                    sectionId = 0
                )
            }
            8 -> {
                ToolStructure(
                    id = 8,
                    name = context.resources.getString(R.string.remove_duplicate_lines_tool),
                    drawable = R.drawable.icon_text,
                    sectionId = 0
                )
            }
            9 -> {
                ToolStructure(
                    id = 9,
                    name = context.resources.getString(R.string.remove_duplicate_words_tool),
                    drawable = R.drawable.icon_text,
                    sectionId = 0
                )
            }
            10 -> {
                ToolStructure(
                    id = 10,
                    name = context.resources.getString(R.string.remove_break_lines_tool),
                    drawable = R.drawable.icon_text,
                    sectionId = 0
                )
            }
            11 -> {
                ToolStructure(
                    id = 11,
                    name = context.resources.getString(R.string.suffix_prefix_tool),
                    drawable = R.drawable.icon_prefix_suffix,
                    sectionId = 0
                )
            }
            12 -> {
                ToolStructure(
                    id = 12,
                    name = context.resources.getString(R.string.add_number_to_lines_tool),
                    drawable = R.drawable.icon_number_to_text,
                    sectionId = 0
                )
            }
            13 -> {
                ToolStructure(
                    id = 13,
                    name = context.resources.getString(R.string.reverse_text_tool),
                    drawable = R.drawable.icon_reverse_text,
                    sectionId = 0
                )
            }
            14 -> {
                ToolStructure(
                    id = 14,
                    name = context.resources.getString(R.string.reverse_lines_tool),
                    drawable = R.drawable.icon_sort_text_1,
                    sectionId = 0
                )
            }
            15 -> {
                ToolStructure(
                    id = 15,
                    name = context.resources.getString(R.string.reverse_words_tool),
                    drawable = R.drawable.icon_reverse_text,
                    sectionId = 0
                )
            }
            16 -> {
                ToolStructure(
                    id = 16,
                    name = context.resources.getString(R.string.add_break_lines_tool),
                    drawable = R.drawable.icon_text,
                    sectionId = 0
                )
            }
            // The remaining text entries, 17 to 21, each have their own drawable. 21 is the
            // highest number this section accepts.
            17 -> {
                ToolStructure(
                    id = 17,
                    name = context.resources.getString(R.string.stylish_font_tool),
                    drawable = R.drawable.icon_text_stylish,
                    sectionId = 0
                )
            }
            18 -> {
                ToolStructure(
                    id = 18,
                    name = context.resources.getString(R.string.text_decoration_tool),
                    drawable = R.drawable.icon_text_decoretion,
                    sectionId = 0
                )
            }
            19 -> {
                ToolStructure(
                    id = 19,
                    name = context.resources.getString(R.string.japanese_emotion_tool),
                    drawable = R.drawable.icon_jap_emotions,
                    sectionId = 0
                )
            }
            20 -> {
                ToolStructure(
                    id = 20,
                    name = context.resources.getString(R.string.big_text_tool),
                    drawable = R.drawable.icon_big_text,
                    sectionId = 0
                )
            }
            21 -> {
                ToolStructure(
                    id = 21,
                    name = context.resources.getString(R.string.text_to_emoji_tool),
                    drawable = R.drawable.icon_text_to_emoji,
                    sectionId = 0
                )
            }
            else -> {
                // Numbers above 21, negative numbers and the gap at 4 all end here and return
                // null.
                null
            }
        }
    }
    /**
     * Image-section lookup. Every branch sets sectionId 1 and an id equal to the matched number.
     * Every number from 0 through 12 has a branch, so any value in that range gives a record and
     * anything else gives null.
     */
    fun getImageToolsById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                // Example: getTool(1, 0) reaches this branch and returns id 0, sectionId 1, with
                // the name read from resize_image_tool at that moment.
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.resize_image_tool),
                    drawable = R.drawable.icon_image,
                    sectionId = 1
                )
            }
            1 -> {
                ToolStructure(
                    id = 1,
                    name = context.resources.getString(R.string.crop_image_tool),
                    drawable = R.drawable.icon_image_crop,
                    sectionId = 1
                )
            }
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.rounded_image_tool),
                    drawable = R.drawable.icon_image_round_crop,
                    sectionId = 1
                )
            }
            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.gradient_wallpaper_maker),
                    drawable = R.drawable.icon_gradient,
                    sectionId = 1
                )
            }
            4 -> {
                ToolStructure(
                    id = 4,
                    name = context.resources.getString(R.string.trim_transparency),
                    drawable = R.drawable.icon_gradient,
                    sectionId = 1
                )
            }
            5 -> {
                ToolStructure(
                    id = 5,
                    name = context.resources.getString(R.string.flip_image),
                    drawable = R.drawable.icon_gradient,
                    sectionId = 1
                )
            }
            // When adding an entry, the id argument has to be copied from the case label. Nothing
            // checks that the two agree, and if they differed the record would lead to another
            // tool when fed back into getTool.
            6 -> {
                ToolStructure(
                    id = 6,
                    name = context.resources.getString(R.string.add_text_to_image),
                    drawable = R.drawable.ic_text_on_image,
                    sectionId = 1
                )
            }
            7 -> {
                ToolStructure(
                    id = 7,
                    name = context.resources.getString(R.string.blur_tool),
                    drawable = R.drawable.ic_blur,
                    sectionId = 1
                )
            }
            8 -> {
                ToolStructure(
                    id = 8,
                    name = context.resources.getString(R.string.image_compressor),
                    drawable = R.drawable.ic_image_compressor,
                    sectionId = 1
                )
            }
            9 -> {
                ToolStructure(
                    id = 9,
                    name = context.resources.getString(R.string.image_format_converter),
                    drawable = R.drawable.ic_formatconverter,
                    sectionId = 1
                )
            }
            10 -> {
                ToolStructure(
                    id = 10,
                    name = context.resources.getString(R.string.mosaic_effect),
                    drawable = R.drawable.ic_mosaic,
                    sectionId = 1
                )
            }
            11 -> {
                ToolStructure(
                    id = 11,
                    name = context.resources.getString(R.string.collage_maker),
                    drawable = R.drawable.ic_collage_maker,
                    sectionId = 1
                )
            }
            12 -> {
                ToolStructure(
                    id = 12,
                    name = context.resources.getString(R.string.image_enhacer),
                    drawable = R.drawable.ic_image_enhancer,
                    sectionId = 1
                )
            }
            else -> {
                // Values outside 0 to 12 return null.
                null
            }
        }
    }
    /**
     * Calculation-section lookup with sectionId 2. The numbers present are 0 to 3, 6, 7, 9, 10,
     * 12, 18, 20 and 21 to 44. The others in that span (4, 5, 8, 11, 13 to 17 and 19) return null.
     */
    fun getCalculationToolsById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                // Example: getCalculationToolsById(0) returns id 0, sectionId 2, with the name
                // read from percentage_tool.
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.percentage_tool),
                    drawable = R.drawable.icon_precentage,
                    sectionId = 2
                )
            }
            1 -> {
                ToolStructure(
                    id = 1,
                    name = context.resources.getString(R.string.average_tool),
                    drawable = R.drawable.icon_average,
                    sectionId = 2
                )
            }
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.proportional_tool),
                    drawable = R.drawable.icon_proportional,
                    sectionId = 2
                )
            }
            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.aspect_ratio_tool),
                    drawable = R.drawable.icon_aspect_ration,
                    sectionId = 2
                )
            }
            // The case after 3 is 6, so toolIds 4 and 5 fall through to null.
            6 -> {
                ToolStructure(
                    id = 6,
                    name = context.resources.getString(R.string.fractions_simplifier_tool),
                    drawable = R.drawable.icon_fraction_simplifier,
                    sectionId = 2
                )
            }
            7 -> {
                ToolStructure(
                    id = 7,
                    name = context.resources.getString(R.string.decimal_to_fraction_tool),
                    drawable = R.drawable.icon_decimal_to_fraction,
                    sectionId = 2
                )
            }
            // There is no case 8, so the run continues at 9 and getCalculationToolsById(8) returns
            // null.
            9 -> {
                ToolStructure(
                    id = 9,
                    name = context.resources.getString(R.string.prime_number_tool),
                    drawable = R.drawable.icon_is_prime,
                    sectionId = 2
                )
            }
            // 10 is present but 11 is not, so the next accepted number after this one is 12.
            10 -> {
                ToolStructure(
                    id = 10,
                    name = context.resources.getString(R.string.exponent_tool),
                    drawable = R.drawable.icon_exponent,
                    sectionId = 2
                )
            }
            // After this case, 13 to 17 have no entry, so for example getCalculationToolsById(15)
            // returns null.
            12 -> {
                ToolStructure(
                    id = 12,
                    name = context.resources.getString(R.string.factorial_tool),
                    drawable = R.drawable.icon_factorial,
                    sectionId = 2
                )
            }
            // Example: getTool(2, 18) lands here and returns id 18 and sectionId 2, named from
            // age_calculator_tool.
            18 -> {
                ToolStructure(
                    id = 18,
                    name = context.resources.getString(R.string.age_calculator_tool),
                    drawable = R.drawable.icon_date_calculator,
                    sectionId = 2
                )
            }
            // 19 has no entry; numbering picks up again at 20.
            20 -> {
                ToolStructure(
                    id = 20,
                    name = context.resources.getString(R.string.time_calculator_tool),
                    drawable = R.drawable.icon_time,
                    sectionId = 2
                )
            }
            // From 21 on the numbers have no gaps up to 44, so each value in that range resolves.
            21 -> {
                ToolStructure(
                    id = 21,
                    name = context.resources.getString(R.string.square_tool),
                    drawable = R.drawable.icon_square,
                    sectionId = 2
                )
            }
            22 -> {
                ToolStructure(
                    id = 22,
                    name = context.resources.getString(R.string.circle_tool),
                    drawable = R.drawable.icon_circle,
                    sectionId = 2
                )
            }
            23 -> {
                ToolStructure(
                    id = 23,
                    name = context.resources.getString(R.string.rectangle_tool),
                    drawable = R.drawable.icon_rectangle,
                    sectionId = 2
                )
            }
            24 -> {
                ToolStructure(
                    id = 24,
                    name = context.resources.getString(R.string.rhombus_tool),
                    drawable = R.drawable.icon_rhombus,
                    sectionId = 2
                )
            }
            25 -> {
                ToolStructure(
                    id = 25,
                    name = context.resources.getString(R.string.triangle_tool),
                    drawable = R.drawable.icon_triangle,
                    sectionId = 2
                )
            }
            26 -> {
                ToolStructure(
                    id = 26,
                    name = context.resources.getString(R.string.right_triangle_tool),
                    drawable = R.drawable.icon_right_triangle,
                    sectionId = 2
                )
            }
            27 -> {
                ToolStructure(
                    id = 27,
                    name = context.resources.getString(R.string.trapezoid_tool),
                    drawable = R.drawable.icon_trapezoid,
                    sectionId = 2
                )
            }
            28 -> {
                ToolStructure(
                    id = 28,
                    name = context.resources.getString(R.string.pentagon_tool),
                    drawable = R.drawable.icon_pentagon,
                    sectionId = 2
                )
            }
            29 -> {
                ToolStructure(
                    id = 29,
                    name = context.resources.getString(R.string.hexagon_tool),
                    drawable = R.drawable.icon_hexagone,
                    sectionId = 2
                )
            }
            30 -> {
                ToolStructure(
                    id = 30,
                    name = context.resources.getString(R.string.circleAct_tool),
                    drawable = R.drawable.icon_circle_act,
                    sectionId = 2
                )
            }
            31 -> {
                ToolStructure(
                    id = 31,
                    name = context.resources.getString(R.string.cube_tool),
                    drawable = R.drawable.icon_cube,
                    sectionId = 2
                )
            }
            32 -> {
                ToolStructure(
                    id = 32,
                    name = context.resources.getString(R.string.sphere_tool),
                    drawable = R.drawable.icon_sphere,
                    sectionId = 2
                )
            }
            33 -> {
                ToolStructure(
                    id = 33,
                    name = context.resources.getString(R.string.pyramid_tool),
                    drawable = R.drawable.icon_pyramid,
                    sectionId = 2
                )
            }
            34 -> {
                ToolStructure(
                    id = 34,
                    name = context.resources.getString(R.string.prism_tool),
                    drawable = R.drawable.icon_prism,
                    sectionId = 2
                )
            }
            35 -> {
                ToolStructure(
                    id = 35,
                    name = context.resources.getString(R.string.cone_tool),
                    drawable = R.drawable.icon_cone,
                    sectionId = 2
                )
            }
            36 -> {
                ToolStructure(
                    id = 36,
                    name = context.resources.getString(R.string.ellipsoid_tool),
                    drawable = R.drawable.icon_ellipsoid,
                    sectionId = 2
                )
            }
            37 -> {
                ToolStructure(
                    id = 37,
                    name = context.resources.getString(R.string.pyramid_frustum_tool),
                    drawable = R.drawable.icon_pyramid_frustum,
                    sectionId = 2
                )
            }
            38 -> {
                ToolStructure(
                    id = 38,
                    name = context.resources.getString(R.string.cone_Frustum_tool),
                    drawable = R.drawable.icon_cine_frustum,
                    sectionId = 2
                )
            }
            39 -> {
                ToolStructure(
                    id = 39,
                    name = context.resources.getString(R.string.cylinder_tool),
                    drawable = R.drawable.icon_cylinder,
                    sectionId = 2
                )
            }
            40 -> {
                ToolStructure(
                    id = 40,
                    name = context.resources.getString(R.string.sphere_cap_tool),
                    drawable = R.drawable.icon_sphere_cap,
                    sectionId = 2
                )
            }
            41 -> {
                ToolStructure(
                    id = 41,
                    name = context.resources.getString(R.string.sphere_segment_tool),
                    drawable = R.drawable.icon_sphere_cap_segment,
                    sectionId = 2
                )
            }

            // Entries 42 and 44 use the same time drawable as entry 20. The icon is shared, but
            // the id and the name resource differ.
            42 -> {
                ToolStructure(
                    id = 42,
                    name = context.resources.getString(R.string.multiple_time_calculator_tool),
                    drawable = R.drawable.icon_time,
                    sectionId = 2
                )
            }
            43 -> {
                ToolStructure(
                    id = 43,
                    name = context.resources.getString(R.string.simple_calculator_tool),
                    drawable = R.drawable.icon_text,
                    sectionId = 2
                )
            }
            44 -> {
                ToolStructure(
                    id = 44,
                    name = context.resources.getString(R.string.days_until_new_year_tool),
                    drawable = R.drawable.icon_time,
                    sectionId = 2
                )
            }
            else -> {
                // Anything above 44, any negative number or any of the gaps listed above returns
                // null.
                null
            }
        }
    }
    /**
     * Units-section lookup with sectionId 3. All numbers 0 to 30 are present, so only values
     * outside that range return null.
     */
    fun getUnitsToolsById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                // Example: getTool(3, 0) returns id 0, sectionId 3, named from energy_tool.
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.energy_tool),
                    drawable = R.drawable.icon_energy,
                    sectionId = 3
                )
            }

            1 -> {
                ToolStructure(
                    id = 1,
                    name = context.resources.getString(R.string.angle_tool),
                    drawable = R.drawable.icon_angle,
                    sectionId = 3
                )
            }

            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.temperature_tool),
                    drawable = R.drawable.icon_temperature,
                    sectionId = 3
                )
            }

            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.cooking_tool),
                    drawable = R.drawable.icon_cooking,
                    sectionId = 3
                )
            }

            4 -> {
                ToolStructure(
                    id = 4,
                    name = context.resources.getString(R.string.time_tool),
                    drawable = R.drawable.icon_time,
                    sectionId = 3
                )
            }

            5 -> {
                ToolStructure(
                    id = 5,
                    name = context.resources.getString(R.string.prefix_tool),
                    drawable = R.drawable.icon_prefix,
                    sectionId = 3
                )
            }

            6 -> {
                ToolStructure(
                    id = 6,
                    name = context.resources.getString(R.string.area_tool),
                    drawable = R.drawable.icon_area,
                    sectionId = 3
                )
            }

            7 -> {
                ToolStructure(
                    id = 7,
                    name = context.resources.getString(R.string.length_tool),
                    drawable = R.drawable.icon_lenght,
                    sectionId = 3
                )
            }

            8 -> {
                ToolStructure(
                    id = 8,
                    name = context.resources.getString(R.string.volume_tool),
                    drawable = R.drawable.icon_volume,
                    sectionId = 3
                )
            }

            9 -> {
                ToolStructure(
                    id = 9,
                    name = context.resources.getString(R.string.mass_tool),
                    drawable = R.drawable.icon_mass,
                    sectionId = 3
                )
            }

            10 -> {
                ToolStructure(
                    id = 10,
                    name = context.resources.getString(R.string.current_tool),
                    drawable = R.drawable.icon_current,
                    sectionId = 3
                )
            }

            11 -> {
                ToolStructure(
                    id = 11,
                    name = context.resources.getString(R.string.pressure_tool),
                    drawable = R.drawable.icon_pressure,
                    sectionId = 3
                )
            }

            12 -> {
                ToolStructure(
                    id = 12,
                    name = context.resources.getString(R.string.voltage_tool),
                    drawable = R.drawable.icon_voltage,
                    sectionId = 3
                )
            }

            13 -> {
                ToolStructure(
                    id = 13,
                    name = context.resources.getString(R.string.electric_charge_tool),
                    drawable = R.drawable.icon_electric_charge,
                    sectionId = 3
                )
            }

            14 -> {
                ToolStructure(
                    id = 14,
                    name = context.resources.getString(R.string.force_tool),
                    drawable = R.drawable.icon_force,
                    sectionId = 3
                )
            }

            15 -> {
                ToolStructure(
                    id = 15,
                    name = context.resources.getString(R.string.work_tool),
                    drawable = R.drawable.icon_work,
                    sectionId = 3
                )
            }

            16 -> {
                ToolStructure(
                    id = 16,
                    name = context.resources.getString(R.string.resistance_tool),
                    drawable = R.drawable.icon_resistance,
                    sectionId = 3
                )
            }

            17 -> {
                ToolStructure(
                    id = 17,
                    name = context.resources.getString(R.string.capacitance_tool),
                    drawable = R.drawable.icon_capacitance,
                    sectionId = 3
                )
            }

            18 -> {
                ToolStructure(
                    id = 18,
                    name = context.resources.getString(R.string.speed_tool),
                    drawable = R.drawable.icon_force,
                    sectionId = 3
                )
            }

            19 -> {
                ToolStructure(
                    id = 19,
                    name = context.resources.getString(R.string.acceleration_tool),
                    drawable = R.drawable.icon_acceleration,
                    sectionId = 3
                )
            }

            20 -> {
                ToolStructure(
                    id = 20,
                    name = context.resources.getString(R.string.torque_tool),
                    drawable = R.drawable.icon_troque,
                    sectionId = 3
                )
            }

            21 -> {
                ToolStructure(
                    id = 21,
                    name = context.resources.getString(R.string.data_tool),
                    drawable = R.drawable.icon_data,
                    sectionId = 3
                )
            }

            22 -> {
                ToolStructure(
                    id = 22,
                    name = context.resources.getString(R.string.css_units_tool),
                    drawable = R.drawable.icon_design_units,
                    sectionId = 3
                )
            }

            23 -> {
                ToolStructure(
                    id = 23,
                    name = context.resources.getString(R.string.data_transfer_tool),
                    drawable = R.drawable.icon_data_transfer,
                    sectionId = 3
                )
            }

            24 -> {
                ToolStructure(
                    id = 24,
                    name = context.resources.getString(R.string.pixel_density_tool),
                    drawable = R.drawable.icon_pixel_density,
                    sectionId = 3
                )
            }

            25 -> {
                ToolStructure(
                    id = 25,
                    name = context.resources.getString(R.string.image_resolution_tool),
                    drawable = R.drawable.icon_image,
                    sectionId = 3
                )
            }

            26 -> {
                ToolStructure(
                    id = 26,
                    name = context.resources.getString(R.string.typography_tool),
                    drawable = R.drawable.icon_text_cases,
                    sectionId = 3
                )
            }

            27 -> {
                ToolStructure(
                    id = 27,
                    name = context.resources.getString(R.string.sound_tool),
                    drawable = R.drawable.icon_sounds,
                    sectionId = 3
                )
            }

            28 -> {
                ToolStructure(
                    id = 28,
                    name = context.resources.getString(R.string.luminance_tool),
                    drawable = R.drawable.icon_luminance,
                    sectionId = 3
                )
            }

            29 -> {
                ToolStructure(
                    id = 29,
                    name = context.resources.getString(R.string.luminous_flux_tool),
                    drawable = R.drawable.icon_luminance_flux,
                    sectionId = 3
                )
            }

            // Entry 30 is the last unit. Because section 3 already sends its calls here, a new
            // unit entry numbered 31 would need no change in getTool.
            30 -> {
                ToolStructure(
                    id = 30,
                    name = context.resources.getString(R.string.temperature_gradient_tool),
                    drawable = R.drawable.icon_temperature,
                    sectionId = 3
                )
            }
            else -> {
                // Values outside 0 to 30 return null.
                null
            }
        }
    }
    /**
     * Development-section lookup with sectionId 4. Only 0 to 3 and 9 are recognized, so 4 to 8 and
     * everything above 9 return null.
     */
    fun getDevelopmentToolsById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                // Example: getTool(4, 0) returns id 0, sectionId 4, named from beautify_json_tool.
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.beautify_json_tool),
                    drawable = R.drawable.icon_json_file,
                    sectionId = 4
                )
            }
            1 -> {
                ToolStructure(
                    id = 1,
                    name = context.resources.getString(R.string.beautify_css_tool),
                    drawable = R.drawable.icon_css_file,
                    sectionId = 4
                )
            }
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.beautify_xml_tool),
                    drawable = R.drawable.icon_xml_file,
                    sectionId = 4
                )
            }
            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.beautify_html_tool),
                    drawable = R.drawable.icon_html_file,
                    sectionId = 4
                )
            }
            // This branch also passes sort = 1. The only other entry in the class that does so is
            // generator entry 1. All other entries leave sort at whatever default ToolStructure
            // declares.
            9 -> {
                ToolStructure(
                    id = 9,
                    name = context.resources.getString(R.string.base_converter),
                    drawable = R.drawable.ic_bases_converter,
                    sectionId = 4,
                    sort = 1
                )
            }
            else -> {
                // Unmatched tool numbers in this section return null.
                null
            }
        }
    }
    /**
     * Lookup for section 5, writing sectionId 5. It has entries for 0, 1, 2 and 4, so a request
     * for 3 returns null.
     */
    fun getObviLorById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                // Example: getTool(5, 0) returns id 0, sectionId 5, named from color_picker_tool.
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.color_picker_tool),
                    drawable = R.drawable.icon_color_picker,
                    sectionId = 5
                )
            }
            1 -> {
                ToolStructure(
                    id = 1,
                    name = context.resources.getString(R.string.image_color_picker_tool),
                    drawable = R.drawable.icon_pick_color_from_image,
                    sectionId = 5
                )
            }
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.blend_colors_tool),
                    drawable = R.drawable.icon_blind_colors,
                    sectionId = 5
                )
            }
            // Numbering jumps from 2 straight to 4 here.
            4 -> {
                ToolStructure(
                    id = 4,
                    name = context.resources.getString(R.string.is_color_darkened_tool),
                    drawable = R.drawable.icon_palettes,
                    sectionId = 5
                )
            }
            else -> {
                // Values other than 0, 1, 2 and 4 return null.
                null
            }
        }
    }
    /**
     * Randomizer lookup with sectionId 6. It recognizes 0 and 2 to 7, so a toolId of 1 returns
     * null.
     */
    fun getRandomizerToolsById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.lucky_wheel_tool),
                    drawable = R.drawable.icon_lucky_wheel_chooser,
                    sectionId = 6
                )
            }
            // The name resource here, multiple_numbers_generator_tool, is also used by generator
            // entry 3 in section 7, so two records can show the same name. To tell them apart,
            // compare sectionId and id, not name.
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.multiple_numbers_generator_tool),
                    drawable = R.drawable.icon_numbers,
                    sectionId = 6
                )
            }
            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.flip_coin_tool),
                    drawable = R.drawable.ic_random_head,
                    sectionId = 6
                )
            }
            4 -> {
                ToolStructure(
                    id = 4,
                    name = context.resources.getString(R.string.yes_no_tool),
                    drawable = R.drawable.ic_random_yes,
                    sectionId = 6
                )
            }
            5 -> {
                ToolStructure(
                    id = 5,
                    name = context.resources.getString(R.string.rock_paper_scissors_tool),
                    drawable = R.drawable.ic_random_rock,
                    sectionId = 6
                )
            }
            6 -> {
                ToolStructure(
                    id = 6,
                    name = context.resources.getString(R.string.spin_bottle_tool),
                    drawable = R.drawable.ic_random_bottle,
                    sectionId = 6
                )
            }
            7 -> {
                ToolStructure(
                    id = 7,
                    name = context.resources.getString(R.string.dice_roller_tool),
                    drawable = R.drawable.img_dice6,
                    sectionId = 6
                )
            }
            else -> {
                // Numbers other than 0 and 2 to 7 return null.
                null
            }
        }
    }
    /**
     * Generator lookup with sectionId 7. Numbers 0 to 4 are all present.
     */
    fun getGeneratorToolsById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                // Example: getTool(7, 0) returns id 0, sectionId 7, named from qr_code_tool.
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.qr_code_tool),
                    drawable = R.drawable.icon_qr_code,
                    sectionId = 7
                )
            }
            // This is the second of the two entries in the class that set sort = 1. The other is
            // development entry 9.
            1 -> {
                ToolStructure(
                    id = 1,
                    name = context.resources.getString(R.string.lorem_ipsum_tool),
                    drawable = R.drawable.icon_text,
                    sectionId = 7,
                    sort = 1
                )
            }
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.simple_number_generator_tool),
                    drawable = R.drawable.icon_numbers,
                    sectionId = 7
                )
            }
            // This entry uses the same name resource as randomizer entry 2. It differs in
            // sectionId (7 against 6) and in id (3 against 2), so only the pair identifies it.
            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.multiple_numbers_generator_tool),
                    drawable = R.drawable.icon_numbers,
                    sectionId = 7
                )
            }
            4 -> {
                ToolStructure(
                    id = 4,
                    name = context.resources.getString(R.string.barcode_scanner),
                    drawable = R.drawable.scanner,
                    sectionId = 7
                )
            }
            else -> {
                // Values outside 0 to 4 return null.
                null
            }
        }
    }
    /**
     * General-section lookup with sectionId 8. It recognizes 0 and 2 to 17, eighteen numbers in
     * all.
     */
    fun getGeneralToolsById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.ruler_tool),
                    drawable = R.drawable.ic_simple_ruler,
                    sectionId = 8
                )
            }
            // There is no case 1, so getGeneralToolsById(1) and getTool(8, 1) both return null.
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.simple_counter_tool),
                    drawable = R.drawable.ic_simple_counter,
                    sectionId = 8
                )
            }
            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.scoore_board_tool),
                    drawable = R.drawable.ic_scoore_counter,
                    sectionId = 8
                )
            }
            // Entries 4 and 5 share the time drawable with several tools in other sections. Only
            // the pair of sectionId and id makes each one unique.
            4 -> {
                ToolStructure(
                    id = 4,
                    name = context.resources.getString(R.string.counter_down_tool),
                    drawable = R.drawable.icon_time,
                    sectionId = 8
                )
            }
            5 -> {
                ToolStructure(
                    id = 5,
                    name = context.resources.getString(R.string.stop_watch_tool),
                    drawable = R.drawable.icon_time,
                    sectionId = 8
                )
            }
            6 -> {
                ToolStructure(
                    id = 6,
                    name = context.resources.getString(R.string.morse_code_tool),
                    drawable = R.drawable.ic_morse_code,
                    sectionId = 8
                )
            }
            7 -> {
                ToolStructure(
                    id = 7,
                    name = context.resources.getString(R.string.roman_numerals_tool),
                    drawable = R.drawable.ic_roman_numbers,
                    sectionId = 8
                )
            }
            8 -> {
                ToolStructure(
                    id = 8,
                    name = context.resources.getString(R.string.number_to_word_tool),
                    drawable = R.drawable.img_numbers,
                    sectionId = 8
                )
            }
            9 -> {
                ToolStructure(
                    id = 9,
                    name = context.resources.getString(R.string.compass_tool),
                    drawable = R.drawable.compass,
                    sectionId = 8
                )
            }
            10 -> {
                ToolStructure(
                    id = 10,
                    name = context.resources.getString(R.string.string_to_byte),
                    drawable = R.drawable.bytes,
                    sectionId = 8
                )
            }
            11 -> {
                ToolStructure(
                    id = 11,
                    name = context.resources.getString(R.string.timezone),
                    drawable = R.drawable.timezone,
                    sectionId = 8
                )
            }
            12 -> {
                ToolStructure(
                    id = 12,
                    name = context.resources.getString(R.string.level_tool),
                    drawable = R.drawable.ic_bubble_tool_general,
                    sectionId = 8
                )
            }
            13 -> {
                ToolStructure(
                    id = 13,
                    name = context.resources.getString(R.string.day_counter_tool),
                    drawable = R.drawable.ic_day_counter,
                    sectionId = 8
                )
            }
            14 -> {
                ToolStructure(
                    id = 14,
                    name = context.resources.getString(R.string.pdf_unlock_tool),
                    drawable = R.drawable.pdf_unlock,
                    sectionId = 8
                )
            }
            15 -> {
                ToolStructure(
                    id = 15,
                    name = context.resources.getString(R.string.pdf_to_word),
                    drawable = R.drawable.pdf_to_word_icon,
                    sectionId = 8
                )
            }
            16 -> {
                ToolStructure(
                    id = 16,
                    name = context.resources.getString(R.string.pdf_to_excel),
                    drawable = R.drawable.pdf_to_excel_icon,
                    sectionId = 8
                )
            }
            // Entry 17 is the highest number in this section. Anything above it returns null.
            17 -> {
                ToolStructure(
                    id = 17,
                    name = context.resources.getString(R.string.pdf_to_image),
                    drawable = R.drawable.pdf_to_image_icon,
                    sectionId = 8
                )
            }
            else -> {
                // Unmatched numbers, including 1 and negatives, return null.
                null
            }
        }
    }
    /**
     * Section 9 lookup with sectionId 9. Numbers 0 to 5 are present without gaps.
     */
    fun getTorveNiaById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                // Example: getTool(9, 0) returns id 0, sectionId 9, named from bmi_cal_tool.
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.bmi_cal_tool),
                    drawable = R.drawable.bmi,
                    sectionId = 9
                )
            }
            1 -> {
                ToolStructure(
                    id = 1,
                    name = context.resources.getString(R.string.water_intake_cal_tool),
                    drawable = R.drawable.water,
                    sectionId = 9
                )
            }
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.ideal_weight_calc_tool),
                    drawable = R.drawable.weightscale,
                    sectionId = 9
                )
            }
            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.bmr_calc_tool),
                    drawable = R.drawable.metabolism,
                    sectionId = 9
                )
            }
            4 -> {
                ToolStructure(
                    id = 4,
                    name = context.resources.getString(R.string.interval_timer),
                    drawable = R.drawable.hiit_timer_icon,
                    sectionId = 9
                )
            }
            5 -> {
                ToolStructure(
                    id = 5,
                    name = context.resources.getString(R.string.tool_calorie_counter),
                    drawable = R.drawable.icon_calorie_counter,
                    sectionId = 9
                )
            }
            else -> {
                // Values outside 0 to 5 return null.
                null
            }
        }
    }
    /**
     * Financial lookup with sectionId 10, matching the highest section getTool routes. Numbers 0
     * to 6 are all present.
     */
    fun getFinancialToolById(toolId: Int): ToolStructure? {
        return when (toolId) {
            0 -> {
                // Example: getTool(10, 0) returns id 0, sectionId 10, named from currency_tool.
                ToolStructure(
                    id = 0,
                    name = context.resources.getString(R.string.currency_tool),
                    drawable = R.drawable.icon_currency_exchange,
                    sectionId = 10
                )
            }
            1 -> {
                ToolStructure(
                    id = 1,
                    name = context.resources.getString(R.string.loan_emi_tool),
                    drawable = R.drawable.icon_loan_emi,
                    sectionId = 10
                )
            }
            2 -> {
                ToolStructure(
                    id = 2,
                    name = context.resources.getString(R.string.investment_tool),
                    drawable = R.drawable.icon_investment_cal,
                    sectionId = 10
                )
            }
            3 -> {
                ToolStructure(
                    id = 3,
                    name = context.resources.getString(R.string.taxCalculator_tool),
                    drawable = R.drawable.tax_calculator_icon,
                    sectionId = 10
                )
            }
            4 -> {
                ToolStructure(
                    id = 4,
                    name = context.resources.getString(R.string.bill_splitter),
                    drawable = R.drawable.bill_spillter,
                    sectionId = 10
                )
            }
            5 -> {
                ToolStructure(
                    id = 5,
                    name = context.resources.getString(R.string.discount_of_product_tool),
                    drawable = R.drawable.icon_discount_of_product,
                    sectionId = 10
                )
            }
            6 -> {
                ToolStructure(
                    id = 6,
                    name = context.resources.getString(R.string.commission_calculator_tool),
                    drawable = R.drawable.icon_commision_calculator,
                    sectionId = 10
                )
            }
            else -> {
                // Values outside 0 to 6 return null, as in every other per-section lookup.
                null
            }
        }
    }
}
