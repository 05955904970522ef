/*
 * Base for one-dimensional barcode writers. A subclass turns text into a row of dark and light
 * modules through encodePattern, and encode centers that row, scaled, in a 200-pixel-high grid
 * after applying the margin hint. The class also holds two static helpers: appendPattern, which
 * builds module rows, and toJsonLogic, a recursive converter from a Gson tree to logic nodes.
 */
package app.core2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import logic.LogicNull;

public abstract class OneDimensionalWriter implements barcode.BarcodeWriter {
    // Writes alternating runs of the given widths and returns the total width written.
    public static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
        int added = 0;
        boolean color = startColor;
        // Example: pattern {2,1,3} from pos 0 with startColor true writes
        // true,true,false,true,true,true and returns 6; the target must already have room, or the
        // write throws ArrayIndexOutOfBoundsException.
        for (int width : pattern) {
            for (int j = 0; j < width; j++) {
                target[pos++] = color;
            }
            added += width;
            color = !color;
        }
        return added;
    }

    // Converts a JSON tree into a logic expression; every object must hold exactly one operator key.
    public static logic.LogicNode toJsonLogic(com.google.gson.JsonElement element, String path) throws logic.LogicParseException {
        logic.LogicNode parsed;
        if (element == null) {
            throw null;
        }
        if (element instanceof com.google.gson.JsonNull) {
            parsed = logic.LogicNull.NULL;
        } else if (element instanceof com.google.gson.JsonPrimitive) {
            com.google.gson.JsonPrimitive primitive = element.getAsJsonPrimitive();
            Serializable value = primitive.value;
            if (value instanceof String) {
                parsed = new logic.LogicString(primitive.getAsString());
            } else if (value instanceof Number) {
                parsed = new logic.LogicNumber(primitive.o());
            } else if (value instanceof Boolean && primitive.getAsBoolean()) {
                parsed = logic.LogicBoolean.TRUE;
            } else {
                parsed = logic.LogicBoolean.FALSE;
            }
        } else if (element instanceof com.google.gson.JsonArray) {
            List<com.google.gson.JsonElement> items = element.getAsJsonArray().elements;
            List<logic.LogicNode> logicItems = new ArrayList<>(items.size());
            int i = 0;
            for (com.google.gson.JsonElement item : items) {
                // Each array item gets path plus its index, such as "x[1]", and an object value
                // gets path plus its key, such as "x.if"; here path is only passed on to recursive
                // calls.
                logicItems.add(toJsonLogic(item, String.format("%s[%d]", path, i)));
                i++;
            }
            parsed = new logic.LogicArray(logicItems);
        } else {
            treemap.OrderedTreeMap object = element.getAsJsonObject().members;
            if (((treemap.OrderedKeySet) object.keySet()).map.size != 1) {
                throw new logic.LogicParseException("objects must have exactly 1 key defined, found " + ((treemap.OrderedKeySet) object.keySet()).map.size);
            }
            String key = (String) object.keySet().stream().findAny().get();
            logic.LogicNode logic = toJsonLogic((com.google.gson.JsonElement) object.get(key), path + "." + key);
            logic.LogicArray args;
            // A single operand is wrapped into a one-element array, so {"var":"a"} and
            // {"var":["a"]} give the same node.
            if (logic instanceof logic.LogicArray) {
                args = (logic.LogicArray) logic;
            } else {
                args = new logic.LogicArray(Collections.singletonList(logic));
            }
            List<logic.LogicNode> argList = args.items;
            if ("var".equals(key)) {
                // var takes its first and second operands, with NULL for each one that is missing,
                // so {"var":[]} passes NULL twice.
                return new logic.LogicVariable(
                        argList.size() >= 1 ? args.get(0) : LogicNull.NULL,
                        argList.size() > 1 ? args.get(1) : LogicNull.NULL
                );
            }
            parsed = new logic.LogicOperation(key, args);
        }
        return parsed;
    }

    public abstract boolean[] encodePattern(String str);

    public int getDefaultMargin() {
        return 10;
    }

    @Override
    public grid.BitGrid encode(String contents, barcode.BarcodeType format, EnumMap hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        int margin = getDefaultMargin();
        if (hints.containsKey(barcode.EncodeOption.MARGIN)) {
            // The MARGIN hint is read through toString and parsed, so a non-numeric value throws
            // NumberFormatException.
            margin = Integer.parseInt(hints.get(barcode.EncodeOption.MARGIN).toString());
        }
        boolean[] code = encodePattern(contents);
        int codeWidth = code.length + margin;
        int width = Math.max(200, codeWidth);
        int height = Math.max(1, 200);
        // Worked example: 95 modules with margin 10 give codeWidth 105, width 200, scale 1 by
        // integer division, and left (200-95)/2 = 52; 300 modules give width 310, scale 1 and left
        // 5.
        int scale = width / codeWidth;
        int left = (width - (code.length * scale)) / 2;
        grid.BitGrid bitMatrix = new grid.BitGrid(width, height);
        int pos = left;
        int k = 0;
        while (k < code.length) {
            if (code[k]) {
                bitMatrix.fillRegion(pos, 0, scale, height);
            }
            k++;
            pos += scale;
        }
        return bitMatrix;
    }
}
