/*
 * Reads and writes JSON text, but every parsed number is held as a Double, so an integer above
 * 2^53 read from a data file comes back rounded, where JSON libraries commonly keep integers
 * exact.
 */
package com.dalrovo.stubserver;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Minimal JSON reader/writer for the stub server's data files and answers (objects, arrays,
 * strings, numbers, booleans, null), so the server needs nothing beyond the JDK.
 */
public final class Json {
    private Json() {
    }

    /** A parsed value: Obj, List of Value, String, Double/Long, Boolean or null. */
    public static final class Value {
        final Object v;

        Value(Object v) {
            this.v = v;
        }

        public Obj obj() {
            return (Obj) v;
        }

        @SuppressWarnings("unchecked")
        public List<Value> arr() {
            return (List<Value>) v;
        }
    }

    /** An object keeping key order. put accepts String, Number, Boolean, Obj, List, null. */
    public static final class Obj {
        final Map<String, Object> map = new LinkedHashMap<>();

        public Obj put(String key, Object value) {
            map.put(key, value);
            return this;
        }

        public Object get(String key) {
            Object o = map.get(key);
            return o instanceof Value ? ((Value) o).v : o;
        }

        public String getString(String key) {
            Object o = get(key);
            if (o == null) return null;
            if (o instanceof Double && ((Double) o) == Math.rint((Double) o)) return String.valueOf(((Double) o).longValue());
            return String.valueOf(o);
        }

        public int getInt(String key) {
            Object o = get(key);
            if (o instanceof Number) return ((Number) o).intValue();
            return o == null ? 0 : Integer.parseInt(String.valueOf(o));
        }

        public boolean getBool(String key) {
            Object o = get(key);
            return o instanceof Boolean ? (Boolean) o : "true".equals(String.valueOf(o)) || "1".equals(String.valueOf(o));
        }

        public Obj getObj(String key) {
            Object o = get(key);
            return o instanceof Obj ? (Obj) o : null;
        }

        @SuppressWarnings("unchecked")
        public List<Value> getArr(String key) {
            Object o = get(key);
            return o instanceof List ? (List<Value>) o : new ArrayList<>();
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            write(this, sb);
            return sb.toString();
        }
    }

    public static Value parse(String text) {
        Parser p = new Parser(text);
        Value v = new Value(p.value());
        p.ws();
        if (p.i < text.length()) throw new IllegalArgumentException("trailing text at " + p.i);
        return v;
    }

    public static String write(Object o) {
        StringBuilder sb = new StringBuilder();
        write(o, sb);
        return sb.toString();
    }

    static void write(Object o, StringBuilder sb) {
        if (o instanceof Value) o = ((Value) o).v;
        if (o == null) {
            sb.append("null");
        } else if (o instanceof Obj) {
            sb.append('{');
            Iterator<Map.Entry<String, Object>> it = ((Obj) o).map.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, Object> e = it.next();
                str(e.getKey(), sb);
                sb.append(':');
                write(e.getValue(), sb);
                if (it.hasNext()) sb.append(',');
            }
            sb.append('}');
        } else if (o instanceof List) {
            sb.append('[');
            List<?> l = (List<?>) o;
            for (int k = 0; k < l.size(); k++) {
                if (k > 0) sb.append(',');
                write(l.get(k), sb);
            }
            sb.append(']');
        } else if (o instanceof Double) {
            double d = (Double) o;
            sb.append(d == Math.rint(d) && !Double.isInfinite(d) ? String.valueOf((long) d) : String.valueOf(d));
        } else if (o instanceof Number || o instanceof Boolean) {
            sb.append(o);
        } else {
            str(String.valueOf(o), sb);
        }
    }

    static void str(String s, StringBuilder sb) {
        sb.append('"');
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
            switch (c) {
                case '"': sb.append("\\\""); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                default:
                    if (c < 0x20) sb.append(String.format("\\u%04x", (int) c));
                    else sb.append(c);
            }
        }
        sb.append('"');
    }

    private static final class Parser {
        final String s;
        int i;

        Parser(String s) {
            this.s = s;
        }

        void ws() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
        }

        Object value() {
            ws();
            if (i >= s.length()) throw new IllegalArgumentException("unexpected end");
            char c = s.charAt(i);
            if (c == '{') {
                i++;
                Obj o = new Obj();
                ws();
                if (s.charAt(i) == '}') { i++; return o; }
                while (true) {
                    ws();
                    String k = string();
                    ws();
                    expect(':');
                    o.map.put(k, new Value(value()));
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect('}');
                    return o;
                }
            }
            if (c == '[') {
                i++;
                List<Value> l = new ArrayList<>();
                ws();
                if (s.charAt(i) == ']') { i++; return l; }
                while (true) {
                    l.add(new Value(value()));
                    ws();
                    if (s.charAt(i) == ',') { i++; continue; }
                    expect(']');
                    return l;
                }
            }
            if (c == '"') return string();
            if (s.startsWith("true", i)) { i += 4; return Boolean.TRUE; }
            if (s.startsWith("false", i)) { i += 5; return Boolean.FALSE; }
            if (s.startsWith("null", i)) { i += 4; return null; }
            int start = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            if (start == i) throw new IllegalArgumentException("unexpected '" + c + "' at " + i);
            // Any run of sign, digit, point and exponent characters goes to Double.parseDouble, so
            // a leading + or a bare .5 is accepted here, though the JSON grammar allows neither.
            return Double.parseDouble(s.substring(start, i));
        }

        void expect(char c) {
            if (i >= s.length() || s.charAt(i) != c) throw new IllegalArgumentException("expected '" + c + "' at " + i);
            i++;
        }

        String string() {
            expect('"');
            StringBuilder sb = new StringBuilder();
            while (true) {
                char c = s.charAt(i++);
                if (c == '"') return sb.toString();
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n': sb.append('\n'); break;
                        case 't': sb.append('\t'); break;
                        case 'r': sb.append('\r'); break;
                        case 'b': sb.append('\b'); break;
                        case 'f': sb.append('\f'); break;
                        case 'u': sb.append((char) Integer.parseInt(s.substring(i, i + 4), 16)); i += 4; break;
                        default: sb.append(e);
                    }
                } else {
                    sb.append(c);
                }
            }
        }
    }
}
