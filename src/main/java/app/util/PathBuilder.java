/*
 * Builds a flat segment list from a token list. The constructor stores the piece size and base
 * coordinates, creates the list, and hands the tokens to a PathTraverser built on this builder.
 * The append helpers each cut a run of numbers into groups, add each group to the list followed by
 * a PathCommand, and pad missing slots with 0. ensureStart adds a starting segment only while the
 * list is empty, and closePath adds its command only when pending is positive.
 */
package app.util;

import com.google.android.gms.internal.measurement.g5_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Collects path segments into the flat list of {@link GenerateClickListener}:
 * each segment's numbers followed by its {@link PathCommand}.
 */
public class PathBuilder extends GenerateClickListener {
    /**
     * While this stays 0, closePath appends nothing.
     */
    public int pending = 0;
    public final int pieceSize;
    /**
     * baseX and baseY arrive as ints and are widened to float; ensureStart uses them to seed the
     * first segment of an empty path.
     */
    public final float baseX;
    public final float baseY;

    public PathBuilder(tools.ToolContext toolContext, String category, String name, int pieceSize, List tokens, int baseX, int baseY) {
        super(toolContext, category, name);
        this.pieceSize = pieceSize;
        this.baseX = baseX;
        this.baseY = baseY;
        // Created before the traversal runs, so any append reached during it has a list to add to.
        this.segments = new ArrayList<>();
        pending = 0;

        new PathTraverser(this, 1).traverse(tokens);
    }

    /** Splits {@code stream} into consecutive sublists of exactly {@code chunkSize} elements (leftover dropped). */
    public static ArrayList partition(int chunkSize, List stream) {
        ArrayList out = new ArrayList(stream.size() / chunkSize);
        // The loop runs size / chunkSize times, e.g. chunkSize 2 over 5 elements yields [0,2) and
        // [2,4). Each chunk is a subList view of stream, and a chunkSize of 0 throws
        // ArithmeticException.
        for (int i = 0; i < stream.size() / chunkSize; i++) {
            int start = i * chunkSize;
            out.add(stream.subList(start, (i + 1) * chunkSize));
        }
        return out;
    }

    public final void appendSegment(List coords, PathCommand command) {
        // Numbers go in before their command, so each command follows its own arguments; an empty
        // coords list adds the command alone.
        this.segments.addAll(coords);
        this.segments.add(command);
    }

    public final void appendEachSegment(List coords, PathCommand command) {
        Iterator it = coords.iterator();
        while (it.hasNext()) {
            // Each element must itself be a List or the cast throws ClassCastException; every
            // group gets the same command object.
            appendSegment((List) it.next(), command);
        }
    }

    public final List ensureStart(ArrayList args, boolean relative) {
        // Only an empty path gets a starting segment; once anything has been appended, args pass
        // through untouched.
        if (!this.segments.isEmpty()) {
            return args;
        }
        if (relative) {
            // In relative mode the first argument is folded into baseY and consumed, e.g. baseY 10
            // with args [5, 7] appends [0.0, 15.0] with command 13 and returns [7]. Empty args
            // throw IndexOutOfBoundsException here.
            appendSegment(Arrays.asList(Float.valueOf(0.0f), Float.valueOf(this.baseY + ((Number) args.get(0)).floatValue())), new PathCommand(13));
            return args.subList(1, args.size());
        }
        // In absolute mode the seed is [0.0, baseX] and args are returned whole.
        appendSegment(Arrays.asList(Float.valueOf(0.0f), Float.valueOf(this.baseX)), new PathCommand(13));
        return args;
    }

    public final void closePath() {
        PathCommand last = pending > 0 ? (PathCommand) g5_2.l(1, this.segments) : null;
        PathCommand pathCommand = new PathCommand(9);
        // Returns when last is null or equals a new command 9; otherwise command 9 is appended
        // with no numbers.
        if (last == null || pathCommand.equals(last)) {
            return;
        }
        appendSegment(Collections.EMPTY_LIST, pathCommand);
    }

    public final void appendCubics(ArrayList curveSegments, boolean isOffset) {
        List remaining = curveSegments;
        boolean offset = isOffset;
        while (remaining.size() >= 4) {
            // Groups of 4 are taken, or 5 only when exactly 5 remain; fewer than 4 leftover values
            // are dropped.
            boolean hasExtra = remaining.size() == 5;
            if (offset) {
                // With offset set the six slots are [a, 0, b, c, e-or-0, d], otherwise [0, a, b,
                // c, d, e-or-0]. The filler 0 is an Integer, so the list mixes number types. E.g.
                // 9 values starting unset give [0, v0, v1, v2, v3, 0], then [v4, 0, v5, v6, v8,
                // v7].
                appendSegment(Arrays.asList(remaining.get(0), 0, remaining.get(1), remaining.get(2), hasExtra ? remaining.get(4) : 0, remaining.get(3)), new PathCommand(8));
            } else {
                appendSegment(Arrays.asList(0, remaining.get(0), remaining.get(1), remaining.get(2), remaining.get(3), hasExtra ? remaining.get(4) : 0), new PathCommand(8));
            }
            remaining = remaining.subList(hasExtra ? 5 : 4, remaining.size());
            offset ^= true;
        }
    }

    public final void appendHvLines(ArrayList args, boolean isVertical) {
        List remaining = args;
        boolean vertical = isVertical;
        while (!remaining.isEmpty()) {
            // One value per segment with the command alternating, e.g. [a, b, c] starting vertical
            // gives a→6, b→7, c→6.
            appendSegment(remaining.subList(0, 1), new PathCommand(vertical ? 6 : 7));
            remaining = remaining.subList(1, remaining.size());
            vertical ^= true;
        }
    }

    public final void appendSmoothCubics(ArrayList args, boolean isClosed) {
        List remaining = args;
        boolean flag = isClosed;
        while (remaining.size() >= 4) {
            // A remainder of 1 marks a 5-value group whose first value fills the extra slot, e.g.
            // 9 values are taken as 5 then 4, while 6 are taken as 4 with 2 dropped. Unlike
            // appendCubics, the flag never toggles.
            int remainder = remaining.size() % 4;
            boolean hasExtra = remainder == 1;
            if (flag) {
                appendSegment(Arrays.asList(remaining.get(hasExtra ? 1 : 0), hasExtra ? remaining.get(0) : 0, remaining.get(hasExtra ? 2 : 1), remaining.get(hasExtra ? 3 : 2), remaining.get(hasExtra ? 4 : 3), 0), new PathCommand(8));
            } else {
                appendSegment(Arrays.asList(hasExtra ? remaining.get(0) : 0, remaining.get(hasExtra ? 1 : 0), remaining.get(hasExtra ? 2 : 1), remaining.get(hasExtra ? 3 : 2), 0, remaining.get(hasExtra ? 4 : 3)), new PathCommand(8));
            }
            remaining = remaining.subList(hasExtra ? 5 : 4, remaining.size());
        }
    }
}
