package utils;

/**
 * The callback type of {@code ITest}'s requests; ITest declares it but nothing reports through it yet.
 */
public interface ICallBack {
}
