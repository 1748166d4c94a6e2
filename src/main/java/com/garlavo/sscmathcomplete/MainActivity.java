package com.garlavo.sscmathcomplete;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The list shows the book titles from R.array.book_titles; the tapped title is the
        // "booktitle" extra that PDFBooks opens its book by.
        ListView books = findViewById(R.id.books);
        books.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(MainActivity.this, PDFBooks.class);
                i.putExtra("booktitle", (String) parent.getItemAtPosition(position));
                startActivity(i);
            }
        });
    }
}
