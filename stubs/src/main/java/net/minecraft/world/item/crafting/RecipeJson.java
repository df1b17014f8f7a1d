// Stand-in for Minecraft API: recipe JSON reading (a small JSON parser plus the item/ingredient forms recipes use).
package net.minecraft.world.item.crafting;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/** JSON values come back as Map (objects), List (arrays), String, Double, Boolean or null. */
public final class RecipeJson {
    private RecipeJson() {
    }

    public static Object parse(String text) {
        Parser p = new Parser(text);
        Object value = p.value();
        p.skipSpace();
        if (p.pos != text.length())
            throw p.error("trailing text");
        return value;
    }

    @SuppressWarnings("unchecked")
    public static Map<String, Object> object(Object json, String what) {
        if (json instanceof Map<?, ?> map)
            return (Map<String, Object>) map;
        throw new IllegalArgumentException("Expected " + what + " to be an object");
    }

    public static List<?> array(Object json, String what) {
        if (json instanceof List<?> list)
            return list;
        throw new IllegalArgumentException("Expected " + what + " to be an array");
    }

    public static String string(Map<String, Object> json, String key) {
        if (json.get(key) instanceof String s)
            return s;
        throw new IllegalArgumentException("Missing string \"" + key + "\"");
    }

    public static double number(Map<String, Object> json, String key, double fallback) {
        return json.get(key) instanceof Number n ? n.doubleValue() : fallback;
    }

    public static boolean bool(Map<String, Object> json, String key, boolean fallback) {
        return json.get(key) instanceof Boolean b ? b : fallback;
    }

    /** A registered item by id; unknown ids fail, as a recipe naming a missing item does not load. */
    public static Item item(String id) {
        ResourceLocation rl = ResourceLocation.parse(id);
        if (!BuiltInRegistries.ITEM.containsKey(rl))
            throw new IllegalArgumentException("Unknown item '" + id + "'");
        return BuiltInRegistries.ITEM.get(rl);
    }

    /** {"item": id}, or an array of those (any of them matches). Tags are not modelled. */
    public static Ingredient ingredient(Object json) {
        if (json instanceof List<?> list) {
            List<ItemStack> stacks = new ArrayList<>();
            for (Object o : list)
                stacks.addAll(List.of(ingredient(o).getItems()));
            return Ingredient.of(stacks.toArray(ItemStack[]::new));
        }
        Map<String, Object> obj = object(json, "ingredient");
        if (obj.containsKey("tag"))
            throw new IllegalArgumentException("Tag ingredients are not supported: " + obj.get("tag"));
        return Ingredient.of(item(string(obj, "item")));
    }

    /** {"id" or "item": id, "count": n}. */
    public static ItemStack stack(Map<String, Object> json) {
        String id = json.containsKey("id") ? string(json, "id") : string(json, "item");
        return new ItemStack(item(id), (int) number(json, "count", 1));
    }

    private static final class Parser {
        private final String text;
        private int pos;

        Parser(String text) {
            this.text = text;
        }

        IllegalArgumentException error(String message) {
            return new IllegalArgumentException("Bad JSON at " + pos + ": " + message);
        }

        void skipSpace() {
            while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
                pos++;
        }

        char peek() {
            skipSpace();
            if (pos >= text.length())
                throw error("unexpected end");
            return text.charAt(pos);
        }

        void expect(char c) {
            if (peek() != c)
                throw error("expected '" + c + "'");
            pos++;
        }

        Object value() {
            char c = peek();
            if (c == '{')
                return obj();
            if (c == '[')
                return arr();
            if (c == '"')
                return str();
            for (String word : new String[]{"true", "false", "null"}) {
                if (text.startsWith(word, pos)) {
                    pos += word.length();
                    return word.equals("null") ? null : Boolean.valueOf(word);
                }
            }
            int start = pos;
            while (pos < text.length() && "+-0123456789.eE".indexOf(text.charAt(pos)) >= 0)
                pos++;
            if (start == pos)
                throw error("unexpected '" + c + "'");
            return Double.valueOf(text.substring(start, pos));
        }

        Map<String, Object> obj() {
            Map<String, Object> map = new LinkedHashMap<>();
            expect('{');
            if (peek() == '}') {
                pos++;
                return map;
            }
            do {
                String key = str();
                expect(':');
                map.put(key, value());
            } while (next('}'));
            return map;
        }

        List<Object> arr() {
            List<Object> list = new ArrayList<>();
            expect('[');
            if (peek() == ']') {
                pos++;
                return list;
            }
            do {
                list.add(value());
            } while (next(']'));
            return list;
        }

        // After an element: true on ',', false on the closing bracket.
        boolean next(char close) {
            char c = peek();
            pos++;
            if (c == ',')
                return true;
            if (c == close)
                return false;
            throw error("expected ',' or '" + close + "'");
        }

        String str() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                if (pos >= text.length())
                    throw error("unterminated string");
                char c = text.charAt(pos++);
                if (c == '"')
                    return sb.toString();
                if (c != '\\') {
                    sb.append(c);
                    continue;
                }
                char e = text.charAt(pos++);
                switch (e) {
                    case 'n' -> sb.append('\n');
                    case 't' -> sb.append('\t');
                    case 'r' -> sb.append('\r');
                    case 'b' -> sb.append('\b');
                    case 'f' -> sb.append('\f');
                    case 'u' -> {
                        sb.append((char) Integer.parseInt(text.substring(pos, pos + 4), 16));
                        pos += 4;
                    }
                    default -> sb.append(e);
                }
            }
        }
    }
}
