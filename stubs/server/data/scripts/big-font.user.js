// Userscript for import by link from /script/big-font.user.js, part of a stand-in for the app's API server that can't be had.
// ==UserScript==
// @name         大字阅读
// @namespace    http://127.0.0.1/slookandri
// @version      1.0.0
// @description  放大示例书站章节正文的字号
// @author       示例书站
// @match        *://127.0.0.1/book/*
// @match        *://localhost/book/*
// @exclude      http://*/book/
// @grant        none
// @run-at       document-end
// ==/UserScript==
(function () {
  var content = document.getElementById('content');
  if (content) content.style.fontSize = '22px';
})();
