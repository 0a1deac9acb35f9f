package cn.zenlara.dl.model;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * ObjectBox generated {@link Cursor} for the defined entity class {@link Progress}.
 * <p>
 * Knows how to get the ID property and handle ToOne, ToMany relations in the context of this
 * entity class.
 * <p>
 * Used internally by generated code only.
 */
public final class ProgressCursor extends Cursor<Progress> {

    private final ApkEntityConvert apkConverter = new ApkEntityConvert();
    private final ExceptionConvert exceptionConverter = new ExceptionConvert();

    public ProgressCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, Progress_.__INSTANCE, boxStore);
    }

    private static final Progress_.ProgressIdGetter ID_GETTER = Progress_.__ID_GETTER;


    private static final int __ID_url = Progress_.url.id;
    private static final int __ID_filePath = Progress_.filePath.id;
    private static final int __ID_fraction = Progress_.fraction.id;
    private static final int __ID_totalSize = Progress_.totalSize.id;
    private static final int __ID_currentSize = Progress_.currentSize.id;
    private static final int __ID_status = Progress_.status.id;
    private static final int __ID_date = Progress_.date.id;
    private static final int __ID_apk = Progress_.apk.id;
    private static final int __ID_exception = Progress_.exception.id;


    @Override
    public long getId(Progress entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(Progress entity) {
        String url = entity.url;
        // An id of 0 tells the collect call to skip that property, which is how null values are
        // left unset.
        int __id1 = url != null ? __ID_url : 0;
        String filePath = entity.filePath;
        int __id2 = filePath != null ? __ID_filePath : 0;
        ApkEntity apk = entity.apk;
        // @Convert(converter = ApkEntityConvert.class, dbType = String.class)
        int __id9 = apk != null ? __ID_apk : 0;
        Throwable exception = entity.exception;
        // @Convert(converter = ExceptionConvert.class, dbType = String.class)
        int __id10 = exception != null ? __ID_exception : 0;

        // Converters run only for non-null values, so a null apk or exception is never passed to
        // them.
        String __convApk = __id9 != 0 ? apkConverter.convertToDatabaseValue(apk) : null;
        String __convException = __id10 != 0 ? exceptionConverter.convertToDatabaseValue(exception) : null;

        // Properties go in two native calls: the first writes the strings, the second the numbers
        // and the id, and that second call finishes the put and returns the id.
        collect400000(cursor, 0, 1, __id1, url, __id2, filePath, __id9, __convApk,
                __id10, __convException);
        long __assignedId = collect313311(cursor, entity.id, 2, 0, null, 0, null, 0, null, 0, null, __ID_totalSize, entity.totalSize, __ID_currentSize, entity.currentSize, __ID_date, entity.date, __ID_status, entity.status, 0, 0, 0, 0, __ID_fraction, entity.fraction, 0, 0);
        // A new entity with id 0 gets its assigned id written back here.
        entity.id = __assignedId;
        return __assignedId;
    }

    static final class Factory implements CursorFactory<Progress> {
        @Override
        public Cursor<Progress> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new ProgressCursor(tx, cursor, boxStore);
        }
    }
}
