/*
 * Carries a method name, an exception, a T result and a tag.
 */
package com.mibevel.secapp.seca;

public class OperationResult<T>
{
	public String MethodName;
	public Exception Exception;
	public T Result;
	public Object Tag;
}
