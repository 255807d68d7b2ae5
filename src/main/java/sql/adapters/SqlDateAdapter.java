/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern, reading and
 * writing JSON null as null. Its nested factory hands out a new adapter only when the requested
 * raw type is exactly java.sql.Date.
 */
package sql.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.m_2;

import jsonreflect.TypeKey;
import jsonstream.TokenReader;
import jsonstream.TokenWriter;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateAdapter extends TypeAdapter {
    public static final sql.adapters.SqlDateAdapter.SqlDateAdapterFactory FACTORY = new sql.adapters.SqlDateAdapter.SqlDateAdapterFactory();
    /**
     * SimpleDateFormat is not thread-safe, so every use below runs inside synchronized(this).
     * Month names follow the default locale.
     */
    public final SimpleDateFormat format = new SimpleDateFormat("MMM d, yyyy");

    private SqlDateAdapter() {
    }

    @Override
    public Object read(TokenReader in) {
        // token 9 is a JSON null
        if (in.peek() == 9) {
            in.nextNull();
            return null;
        } else {
            String s = in.nextString();
            // The time zone is saved and restored in finally, so the shared format leaves every
            // parse with the zone it started with, even when parsing fails.
            synchronized(this) {
                TimeZone originalTimeZone = this.format.getTimeZone();
                try {
                    java.util.Date utilDate = this.format.parse(s);
                    return new Date(utilDate.getTime());
                } catch (ParseException e) {
                    // A failure surfaces as m_2 carrying the input text, the reader's path and the
                    // original ParseException.
                    throw new m_2("Failed parsing '" + s + "' as SQL Date; at path " + in.getPath(true), e);
                } finally {
                    this.format.setTimeZone(originalTimeZone);
                }
            }
        }
    }

    @Override
    public void write(TokenWriter out, Object value) {
        Date date = (Date) value;
        if (date == null) {
            out.nullValue();
        } else {
            String dateString;
            synchronized(this) {
                dateString = this.format.format(date);
            }
            out.value(dateString);
        }
    }

    public SqlDateAdapter(int ignored) {
        this();
    }

    public static final class SqlDateAdapterFactory implements TypeAdapterFactory {
        SqlDateAdapterFactory() {
        }

        @Override
        public TypeAdapter create(Gson gson, TypeKey type) {
            // Any other type gets null, including java.util.Date and subclasses of java.sql.Date,
            // because the comparison is exact.
            return type.rawType == Date.class ? new sql.adapters.SqlDateAdapter(0) : null;
        }
    }
}
