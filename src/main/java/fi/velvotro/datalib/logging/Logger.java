package fi.velvotro.datalib.logging;

/** The same logger as fi.velvotro.datalib.util.Logger, under the name its callers import. */
public abstract class Logger extends fi.velvotro.datalib.util.Logger {
}
