/*
 * Fills a result set with three index entries, two in row "row1" and two naming "doc1", then
 * prints the ranges for all its qualifiers and for one field.
 */
import org.apache.accumulo.core.data.Key;
import org.apache.accumulo.core.data.Value;

import com.lanvelin.accumulo.ext.model.DocumentIndexResultSet;

public class Example {
    public static void main(String[] args) {
        DocumentIndexResultSet results = new DocumentIndexResultSet();
        results.add(new Key("row1", "i", "doc1"), new Value());
        results.add(new Key("row1", "i", "doc2"), new Value());
        results.add(new Key("row2", "i", "doc1"), new Value());
        System.out.println(results.getColQualifiers());
        System.out.println(results.getColQualifiers("someField"));
    }
}
