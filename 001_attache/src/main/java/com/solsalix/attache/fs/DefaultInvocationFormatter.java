/*
 * Joins the parameters' string forms with ", ". For example, location "src", String.class, "trim"
 * and the parameters 1 and null give "src: String.trim(1, null)".
 */
package com.solsalix.attache.fs;

/**
 * Formats an invocation as {@code location: Class.method(p1, p2)}.
 */
public class DefaultInvocationFormatter implements InvocationFormatter {

	@Override
	public String format(String location, Class<?> cls, String methodName, Object... params) {
		StringBuilder sb = new StringBuilder();
		sb.append(location).append(": ");
		sb.append(cls.getSimpleName()).append('.').append(methodName).append('(');
		for (int i = 0; i < params.length; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			sb.append(params[i]);
		}
		return sb.append(')').toString();
	}
}
