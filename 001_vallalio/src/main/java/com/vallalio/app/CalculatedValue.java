package com.vallalio.app;

import com.vallalio.exception.GranException;
import com.vallalio.exception.UserException;
import com.vallalio.secured.SecuredTaskBean;
import com.vallalio.secured.SecuredUserBean;
import com.vallalio.tools.tree.OrderedTree;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import bsh.EvalError;
import bsh.Interpreter;

/**
 * A script's formula computed on a task or a user. A formula is a Java expression (run by
 * BeanShell) in which "task" or "user" is the object, e.g. <code>task.getBudget() * 2</code>. The
 * calculator offers what a formula is written from: constants, operators, functions, and the
 * object's fields.
 */
public class CalculatedValue {

    private static final String[][] CONSTANTS = {{"PI", "Math.PI"}, {"E", "Math.E"}, {"TRUE", "true"}, {"FALSE", "false"}, {"NULL", "null"}};
    private static final String[][] OPERATORS = {{"PLUS", " + "}, {"MINUS", " - "}, {"MULTIPLY", " * "}, {"DIVIDE", " / "}, {"MOD", " % "},
            {"OPEN", "("}, {"CLOSE", ")"}, {"EQUAL", " == "}, {"NOT_EQUAL", " != "}, {"LESS", " < "}, {"GREATER", " > "},
            {"AND", " && "}, {"OR", " || "}, {"NOT", "!"}, {"THEN", " ? "}, {"ELSE", " : "}};
    private static final String[][] METHODS = {{"ABS", "Math.abs("}, {"ROUND", "Math.round("}, {"FLOOR", "Math.floor("},
            {"CEIL", "Math.ceil("}, {"SQRT", "Math.sqrt("}, {"POW", "Math.pow("}, {"MIN", "Math.min("}, {"MAX", "Math.max("}};

    private final String formula;
    private final String name;
    private final Object object;

    /**
     * @param formula the formula, in which "task" is the task
     */
    public CalculatedValue(String formula, SecuredTaskBean task) {
        this(formula, "task", task);
    }

    /**
     * @param formula the formula, in which "user" is the user
     */
    public CalculatedValue(String formula, SecuredUserBean user) {
        this(formula, "user", user);
    }

    private CalculatedValue(String formula, String name, Object object) {
        this.formula = formula;
        this.name = name;
        this.object = object;
    }

    /**
     * @return the formula computed on the object: a number, a text, ..., or null for an empty one
     * @throws UserException when the formula has an error
     */
    public Object getValue() throws GranException {
        try {
            Interpreter interpreter = new Interpreter();
            interpreter.set(name, object);
            return interpreter.eval(formula == null ? "" : formula);
        } catch (EvalError e) {
            throw new UserException("The formula " + formula + " can't be computed: " + e.getMessage());
        }
    }

    /**
     * @return the constants by name: their text in a formula
     */
    public HashMap<String, String> getConstants() {
        return map(CONSTANTS);
    }

    /**
     * @return the operators by name: their text in a formula
     */
    public HashMap<String, String> getOperators() {
        return map(OPERATORS);
    }

    /**
     * @return the functions by name: the start of their call in a formula
     */
    public HashMap<String, String> getMethods() {
        return map(METHODS);
    }

    private static HashMap<String, String> map(String[][] pairs) {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        for (String[] p : pairs)
            map.put(p[0], p[1]);
        return map;
    }

    /**
     * @return the object's name ("task" or "user") with its fields below it: the getters that give
     * a text, a number, a date or a yes/no, by name
     */
    public OrderedTree getObjects() {
        OrderedTree tree = new OrderedTree(name);
        TreeMap<String, InnerMethod> fields = new TreeMap<String, InnerMethod>();
        for (Method m : object.getClass().getMethods()) {
            Class<?> type = m.getReturnType();
            if (m.getParameterCount() == 0 && !Modifier.isStatic(m.getModifiers()) && m.getName().matches("(get|is)[A-Z].*")
                    && (type == String.class || type.isPrimitive() && type != void.class || Number.class.isAssignableFrom(type)
                    || Date.class.isAssignableFrom(type) || type == Boolean.class))
                fields.put(m.getName(), new InnerMethod(m.getName(), name + "." + m.getName() + "()"));
        }
        for (InnerMethod field : fields.values())
            tree.add(name, field);
        return tree;
    }

    /**
     * @return the formula as the calculator sends it (escaped by the page's script: %XX and
     * %uXXXX stand for characters) in plain text
     */
    public static String decode(String formula) {
        Matcher m = Pattern.compile("%u([0-9A-Fa-f]{4})|%([0-9A-Fa-f]{2})").matcher(formula);
        StringBuffer sb = new StringBuffer();
        while (m.find())
            m.appendReplacement(sb, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1) != null ? m.group(1) : m.group(2), 16))));
        return m.appendTail(sb).toString();
    }

    /**
     * A field of the object: the getter's name, and its call in a formula.
     */
    public static class InnerMethod {

        private final String description;
        private final String string;

        public InnerMethod(String description, String string) {
            this.description = description;
            this.string = string;
        }

        public String getDescription() {
            return description;
        }

        /**
         * @return the getter's call in a formula, e.g. task.getBudget()
         */
        public String getString() {
            return string;
        }
    }
}
