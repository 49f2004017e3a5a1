package utils;

/**
 * The callback type of {@code ITest}'s requests; it declares no callbacks.
 */
public interface ICallBack {
}
