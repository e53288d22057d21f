// Stand-in for the app's backend server, which can't be had here: the number rules it applies
// (digits, jodis, panas, motors, families) and the bid-number check per game type.
package com.pridevia.stubs;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Panas are three digits in ascending order with 0 counted as 10, so 0 stands last ("120", "100",
 * "000"). Single = three distinct digits, double = exactly two equal, triple = all equal.
 */
final class Numbers {
    static final List<String> DIGITS = new ArrayList<>(), JODIS = new ArrayList<>(),
            SINGLE = new ArrayList<>(), DOUBLE = new ArrayList<>(), TRIPLE = new ArrayList<>(),
            PANAS = new ArrayList<>();

    static {
        for (int d = 0; d <= 9; d++) DIGITS.add(String.valueOf(d));
        for (int j = 0; j <= 99; j++) JODIS.add(String.format("%02d", j));
        for (int a = 1; a <= 10; a++)
            for (int b = a; b <= 10; b++)
                for (int c = b; c <= 10; c++) {
                    String p = "" + digit(a) + digit(b) + digit(c);
                    (a == c ? TRIPLE : a == b || b == c ? DOUBLE : SINGLE).add(p);
                }
        PANAS.addAll(SINGLE);
        PANAS.addAll(DOUBLE);
        PANAS.addAll(TRIPLE);
    }

    private Numbers() {}

    private static int rank(char c) { return c == '0' ? 10 : c - '0'; }

    private static char digit(int rank) { return (char) ('0' + rank % 10); }

    /** The digits of s sorted into pana order (0 last). */
    static String normalise(String s) {
        char[] c = s.toCharArray();
        for (int i = 1; i < c.length; i++)
            for (int j = i; j > 0 && rank(c[j - 1]) > rank(c[j]); j--) {
                char t = c[j]; c[j] = c[j - 1]; c[j - 1] = t;
            }
        return new String(c);
    }

    static boolean isDigit(String s) { return s.matches("[0-9]"); }
    static boolean isJodi(String s) { return s.matches("[0-9]{2}"); }
    static boolean isPana(String s) { return s.matches("[0-9]{3}") && normalise(s).equals(s); }
    static boolean isSingle(String s) { return isPana(s) && SINGLE.contains(s); }
    static boolean isDouble(String s) { return isPana(s) && DOUBLE.contains(s); }
    static boolean isTriple(String s) { return isPana(s) && TRIPLE.contains(s); }

    static int digitSum(String s) {
        int sum = 0;
        for (char c : s.toCharArray()) sum += c - '0';
        return sum;
    }

    /** Whether a bid number is valid for a game type (mn_id). */
    static boolean validFor(String typeId, String n) {
        switch (typeId) {
            case "5": case "33": case "48": return isJodi(n);
            case "19": return isJodi(n) || isPana(n);
            case "13": case "34": case "22": return isSingle(n);
            case "14": case "35": case "23": return isDouble(n);
            case "15": return isTriple(n);
            case "20": case "24": case "25": return isPana(n);
            case "16": case "47": {
                String[] p = n.split("-", -1);
                return p.length == 2 && (isPana(p[0]) && isDigit(p[1]) || isDigit(p[0]) && isPana(p[1]));
            }
            case "17": {
                String[] p = n.split("-", -1);
                return p.length == 2 && isPana(p[0]) && isPana(p[1]);
            }
            default: return isDigit(n);
        }
    }

    /** Game types whose bids are jodis, offered for the OPEN session only. */
    static boolean isJodiType(String typeId) {
        return typeId.equals("5") || typeId.equals("33") || typeId.equals("19") || typeId.equals("48");
    }

    /** [{"ms_number": n}, …] */
    static JSONArray list(List<String> numbers) {
        JSONArray a = new JSONArray();
        for (String n : numbers) a.put(Store.obj("ms_number", n));
        return a;
    }

    /** The numbers grouped by digit sum mod 10, each group preceded by a header element. */
    static JSONArray grouped(List<String> numbers) {
        JSONArray a = new JSONArray();
        for (int d = 0; d <= 9; d++) {
            a.put(Store.obj("ms_number", String.valueOf(d), "type", "header"));
            for (String n : numbers) if (digitSum(n) % 10 == d) a.put(Store.obj("ms_number", n));
        }
        return a;
    }

    private static JSONObject spMotor, dpMotor, panaFamily, cpPana, jodiFamily;

    /** Key: every string of 3..10 distinct digits in pana order → the panas of `from` within it. */
    private static JSONObject motor(List<String> from) {
        JSONObject o = new JSONObject();
        for (int mask = 0; mask < 1024; mask++) {
            if (Integer.bitCount(mask) < 3) continue;
            StringBuilder key = new StringBuilder();
            for (int r = 1; r <= 10; r++) if ((mask & (1 << (r - 1))) != 0) key.append(digit(r));
            JSONArray a = new JSONArray();
            for (String p : from) if (containsAll(key.toString(), p)) a.put(p);
            Store.put(o, key.toString(), a);
        }
        return o;
    }

    private static boolean containsAll(String key, String pana) {
        for (char c : pana.toCharArray()) if (key.indexOf(c) < 0) return false;
        return true;
    }

    static synchronized JSONObject spMotor() {
        if (spMotor == null) spMotor = motor(SINGLE);
        return spMotor;
    }

    static synchronized JSONObject dpMotor() {
        if (dpMotor == null) dpMotor = motor(DOUBLE);
        return dpMotor;
    }

    /** Key: each single/double pana → the single/double panas got by cutting any of its digits (d+5). */
    static synchronized JSONObject panaFamily() {
        if (panaFamily != null) return panaFamily;
        panaFamily = new JSONObject();
        List<String> keys = new ArrayList<>(SINGLE);
        keys.addAll(DOUBLE);
        for (String p : keys) {
            Set<String> family = new LinkedHashSet<>();
            for (int mask = 0; mask < 8; mask++) {
                char[] c = p.toCharArray();
                for (int i = 0; i < 3; i++) if ((mask & (1 << i)) != 0) c[i] = (char) ('0' + (c[i] - '0' + 5) % 10);
                String n = normalise(new String(c));
                if (SINGLE.contains(n) || DOUBLE.contains(n)) family.add(n);
            }
            Store.put(panaFamily, p, new JSONArray(family));
        }
        return panaFamily;
    }

    /** Key: each jodi "ab" → the jodis of {a, a+5} × {b, b+5}. */
    static synchronized JSONObject jodiFamily() {
        if (jodiFamily != null) return jodiFamily;
        jodiFamily = new JSONObject();
        for (String j : JODIS) {
            int a = j.charAt(0) - '0', b = j.charAt(1) - '0';
            Set<String> family = new LinkedHashSet<>();
            for (int x : new int[] {a, (a + 5) % 10})
                for (int y : new int[] {b, (b + 5) % 10}) family.add("" + x + y);
            Store.put(jodiFamily, j, new JSONArray(family));
        }
        return jodiFamily;
    }

    /** Key: each jodi "ab" → the single/double panas holding both a and b ("aa": doubles with a twice). */
    static synchronized JSONObject cpPana() {
        if (cpPana != null) return cpPana;
        cpPana = new JSONObject();
        for (String j : JODIS) {
            char a = j.charAt(0), b = j.charAt(1);
            JSONArray found = new JSONArray();
            if (a == b) {
                for (String p : DOUBLE) if (p.indexOf(a) != p.lastIndexOf(a)) found.put(p);
            } else {
                for (String p : SINGLE) if (p.indexOf(a) >= 0 && p.indexOf(b) >= 0) found.put(p);
                for (String p : DOUBLE) if (p.indexOf(a) >= 0 && p.indexOf(b) >= 0) found.put(p);
            }
            Store.put(cpPana, j, found);
        }
        return cpPana;
    }
}
